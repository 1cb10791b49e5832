/*
 * Binds an input form with a ConstraintLayout root: a MaterialToolbar, a ValidationTextInputLayout
 * around a TextInputEditText, and a StatefulMaterialButton. Callers read what is entered in the
 * edit field, report errors through the validation layout and change the button's state. The
 * form's views are reached through the fields, while getRoot gives the ConstraintLayout.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class ValidationFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatefulMaterialButton actionButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final ValidationTextInputLayout validationLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The input field and the validation layout are stored separately, so callers reach the text and
   * the validation display without searching for the child.
   */
  public ValidationFormBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final StatefulMaterialButton actionButton,
      @NonNull final TextInputEditText inputField,
      @NonNull final ValidationTextInputLayout validationLayout,
      @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.validationLayout = validationLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout, which holds the toolbar, form and button.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
