/*
 * Collects the views of a form laid out in a ConstraintLayout: a StatefulMaterialButton, a
 * MaterialCheckBox, a SwitchMaterial, two TextInputEditTexts, three ValidationTextInputLayouts,
 * two label TextViews and a RecyclerView. The constructor takes all twelve views in one fixed
 * order and stores them in matching final fields, and getRoot returns the ConstraintLayout. Form
 * code reads inputs and toggles through these fields rather than searching the tree.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class FormWithValidationBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatefulMaterialButton submitButton;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * The two edit texts and the three validation layouts are held separately, and nothing here ties
   * an edit text to a particular layout, so callers keep that pairing themselves.
   */
  @NonNull
  public final TextInputEditText inputFirst;

  @NonNull
  public final TextInputEditText inputSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final ValidationTextInputLayout validationFirst;

  @NonNull
  public final ValidationTextInputLayout validationSecond;

  @NonNull
  public final ValidationTextInputLayout validationThird;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  /**
   * Several parameters share a type: two edit texts, three validation layouts and two labels.
   * Argument order alone keeps each field on its intended view.
   */
  public FormWithValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatefulMaterialButton submitButton, @NonNull MaterialCheckBox checkBox,
      @NonNull TextInputEditText inputFirst, @NonNull TextInputEditText inputSecond,
      @NonNull RecyclerView recyclerView, @NonNull SwitchMaterial switchView,
      @NonNull ValidationTextInputLayout validationFirst,
      @NonNull ValidationTextInputLayout validationSecond,
      @NonNull ValidationTextInputLayout validationThird, @NonNull TextView labelFirst,
      @NonNull TextView labelSecond) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.checkBox = checkBox;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.recyclerView = recyclerView;
    this.switchView = switchView;
    this.validationFirst = validationFirst;
    this.validationSecond = validationSecond;
    this.validationThird = validationThird;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
