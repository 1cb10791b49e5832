/*
 * Holds a form made of a save button, email, fio and phone edit texts, and a validation layout for
 * each, all under a LinearLayout root. The caller supplies every view through the constructor, and
 * the class performs no lookup of its own and has no failure path.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.FullPhoneEditText;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class PhoneFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StatefulMaterialButton saveButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final ValidationTextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText fioEditText;

  @NonNull
  public final ValidationTextInputLayout fioLayout;

  @NonNull
  public final FullPhoneEditText phoneEditText;

  @NonNull
  public final ValidationTextInputLayout phoneLayout;

  /**
   * The three edit texts are passed before the three layouts, while the fields pair each edit text
   * with its layout. Follow the parameter order, because the two email and fio edit texts share a
   * type and so do the layouts.
   */
  public PhoneFormBinding(@NonNull LinearLayout rootView,
      @NonNull StatefulMaterialButton saveButton, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputEditText fioEditText, @NonNull FullPhoneEditText phoneEditText,
      @NonNull ValidationTextInputLayout emailLayout, @NonNull ValidationTextInputLayout fioLayout,
      @NonNull ValidationTextInputLayout phoneLayout) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.fioEditText = fioEditText;
    this.fioLayout = fioLayout;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
