/*
 * Binds a profile form: a save button, edit texts for email, fio and phone, and the validation
 * layout around each. bind resolves the seven children under the root one at a time, in this
 * order: the button, the three edit texts, then the three layouts. It returns as soon as all are
 * found. The first lookup that yields null ends the search, and that id's resource name goes into
 * the thrown exception.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import kz.belmevo.android.app.R;

import viewlookup.ViewFinder;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.FullPhoneEditText;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class EditProfileBinding implements ViewBinding {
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
   * The constructor takes all three edit texts before the layouts, while the fields pair each edit
   * text with its layout. Callers must follow the parameter order, not the field order.
   */
  public EditProfileBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // A break skips the return, so the code after this block runs only when a lookup has failed.
    missingId: {
      // id is stored before the lookup, so if buttonSave is absent, id still holds R.id.buttonSave
      // when the block is left.
      id = R.id.buttonSave;
      StatefulMaterialButton saveButton =
          (StatefulMaterialButton) ViewFinder.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText emailEditText =
          (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.editTextFio;
      TextInputEditText fioEditText =
          (TextInputEditText) ViewFinder.findChildViewById(id, rootView);
      if (fioEditText == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      // The cast throws ClassCastException unless the view under editTextPhone is a
      // FullPhoneEditText.
      FullPhoneEditText phoneEditText =
          (FullPhoneEditText) ViewFinder.findChildViewById(id, rootView);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      ValidationTextInputLayout emailLayout =
          (ValidationTextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFio;
      ValidationTextInputLayout fioLayout =
          (ValidationTextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (fioLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhone;
      ValidationTextInputLayout phoneLayout =
          (ValidationTextInputLayout) ViewFinder.findChildViewById(id, rootView);
      if (phoneLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with the three edit texts ahead of the three
      // layouts. rootView is cast to LinearLayout, which throws if the root is of another type.
      return new EditProfileBinding((LinearLayout) rootView, saveButton, emailEditText,
          fioEditText, phoneEditText, emailLayout, fioLayout, phoneLayout);
    }
    // Example: if every view is present except textInputLayoutFio, the checks stop at that step
    // and this line resolves R.id.textInputLayoutFio to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
