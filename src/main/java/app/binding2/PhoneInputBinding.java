/*
 * Holds a phone edit text and its validation layout under a ConstraintLayout root. The static bind
 * looks up children by id below a given root and checks three ids in a fixed order. It builds the
 * binding only when all three are found; otherwise it throws, naming the first id that is missing.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import kz.belmevo.android.app.R;

import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;
import ru.belmevo.profile.presentation.views.PhoneEditText;

public final class PhoneInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhoneEditText phoneEditText;

  @NonNull
  public final ValidationTextInputLayout phoneLayout;

  public PhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhoneEditText phoneEditText, @NonNull ValidationTextInputLayout phoneLayout) {
    this.rootView = rootView;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump out while id still holds the id that failed.
    // The code after the block can then report exactly that view.
    missingId: {
      id = R.id.editTextPhone;
      PhoneEditText phoneEditText = (PhoneEditText) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhone;
      ValidationTextInputLayout phoneLayout = (ValidationTextInputLayout) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhoneCode;
      // The code layout must also be present for bind to succeed. If it is absent, bind fails the
      // same way as for the other two views.
      TextInputLayout phoneCodeLayout = (TextInputLayout) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (phoneCodeLayout == null) {
        break missingId;
      }

      return new PhoneInputBinding((ConstraintLayout) rootView, phoneEditText, phoneLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
