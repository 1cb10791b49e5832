/*
 * Holds final references to the views of a form screen under a coordinator layout. These include a
 * toolbar, a scroll view, two validating text input layouts, one edit field, two information
 * checkboxes, an icon, a description and two buttons, one of them a stateful button type. Nothing
 * is looked up or wired here. The constructor stores the twelve views it is handed, and getRoot
 * returns the coordinator.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.InformationCheckboxView;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class CheckboxFormBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * A plain MaterialButton, unlike actionButton below, which uses the stateful button class.
   */
  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final StatefulMaterialButton actionButton;

  @NonNull
  public final InformationCheckboxView firstCheckbox;

  @NonNull
  public final InformationCheckboxView secondCheckbox;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Validating wrappers from the common UI module; this binding keeps them as separate fields from
   * the edit field and does not link them.
   */
  @NonNull
  public final ValidationTextInputLayout firstLayout;

  @NonNull
  public final ValidationTextInputLayout secondLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Callers must pass arguments in this exact order. Several share a type, so swapping the two
   * checkboxes or the two layouts compiles without complaint and binds the wrong view.
   */
  public CheckboxFormBinding2(@NonNull CoordinatorLayout rootLayout,
      @NonNull MaterialButton nextButton, @NonNull StatefulMaterialButton actionButton,
      @NonNull InformationCheckboxView firstCheckbox,
      @NonNull InformationCheckboxView secondCheckbox, @NonNull TextInputEditText inputField,
      @NonNull ImageView iconView, @NonNull NestedScrollView scrollView,
      @NonNull ValidationTextInputLayout firstLayout,
      @NonNull ValidationTextInputLayout secondLayout, @NonNull TextView descriptionText,
      @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.actionButton = actionButton;
    this.firstCheckbox = firstCheckbox;
    this.secondCheckbox = secondCheckbox;
    this.inputField = inputField;
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.descriptionText = descriptionText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
