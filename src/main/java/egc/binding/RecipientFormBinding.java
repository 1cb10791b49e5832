/*
 * Binds a contact form with recipient email, recipient phone and sender email. bind requires three
 * edit texts and their three validation layouts, checked in that order, and the fields hold the
 * root and the three layouts. The root stays a plain View. The first missing child ends the chain
 * with an exception naming its ID.
 */
package egc.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import viewlookup.ViewLookup;

import kz.belmevo.android.app.R;

import ru.belmevo.commonui.presentation.views.FullPhoneEditText;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class RecipientFormBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Found under textInputLayoutRecipientEmail; its edit text, editTextRecipientEmail, must also
   * exist for bind to succeed.
   */
  @NonNull
  public final ValidationTextInputLayout recipientEmailLayout;

  @NonNull
  public final ValidationTextInputLayout recipientPhoneLayout;

  @NonNull
  public final ValidationTextInputLayout senderEmailLayout;

  public RecipientFormBinding(@NonNull View rootView,
      @NonNull ValidationTextInputLayout recipientEmailLayout,
      @NonNull ValidationTextInputLayout recipientPhoneLayout,
      @NonNull ValidationTextInputLayout senderEmailLayout) {
    this.rootView = rootView;
    this.recipientEmailLayout = recipientEmailLayout;
    this.recipientPhoneLayout = recipientPhoneLayout;
    this.senderEmailLayout = senderEmailLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientFormBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.editTextRecipientEmail;
      TextInputEditText recipientEmail =
          (TextInputEditText) ViewLookup.findChildView(id, rootView);
      if (recipientEmail == null) {
        break missingId;
      }

      id = R.id.editTextRecipientPhone;
      // Cast to FullPhoneEditText, so a plain edit text under editTextRecipientPhone fails with
      // ClassCastException rather than with the missing-view exception.
      FullPhoneEditText recipientPhone =
          (FullPhoneEditText) ViewLookup.findChildView(id, rootView);
      if (recipientPhone == null) {
        break missingId;
      }

      id = R.id.editTextSenderEmail;
      TextInputEditText senderEmail = (TextInputEditText) ViewLookup.findChildView(id, rootView);
      if (senderEmail == null) {
        break missingId;
      }

      // Layouts are checked after all edit texts, so if both editTextSenderEmail and
      // textInputLayoutRecipientEmail are missing, the message names editTextSenderEmail.
      id = R.id.textInputLayoutRecipientEmail;
      ValidationTextInputLayout recipientEmailLayout =
          (ValidationTextInputLayout) ViewLookup.findChildView(id, rootView);
      if (recipientEmailLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutRecipientPhone;
      ValidationTextInputLayout recipientPhoneLayout =
          (ValidationTextInputLayout) ViewLookup.findChildView(id, rootView);
      if (recipientPhoneLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSenderEmail;
      ValidationTextInputLayout senderEmailLayout =
          (ValidationTextInputLayout) ViewLookup.findChildView(id, rootView);
      if (senderEmailLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null.
      return new RecipientFormBinding(rootView, recipientEmailLayout, recipientPhoneLayout,
          senderEmailLayout);
    }
    // id still holds the ID assigned before the failing lookup, and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
