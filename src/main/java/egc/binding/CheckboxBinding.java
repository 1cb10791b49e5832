/*
 * Binds an agreement checkbox and a privacy-policy text under a plain View root. bind checks both
 * children in order and throws with the ID of the first missing one. Unlike the bindings that cast
 * their root, this one keeps the root as a View, so no cast on it can fail.
 */
package egc.binding;

import android.view.View;
import viewlookup.ViewLookup;
import kz.belmevo.android.app.R;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.InformationCheckboxView;

public final class CheckboxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final InformationCheckboxView infoCheckboxRulesAgreement;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  public CheckboxBinding(@NonNull View rootView, @NonNull InformationCheckboxView checkbox,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.infoCheckboxRulesAgreement = checkbox;
    this.textViewPrivacyPolicy = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it still names the lookup that
    // failed.
    missingId: {
      id = R.id.infoCheckboxRulesAgreement;
      InformationCheckboxView checkbox = (InformationCheckboxView) ViewLookup.findChildView(id, rootView);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.textViewPrivacyPolicy;
      TextView text = (TextView) ViewLookup.findChildView(id, rootView);
      if (text == null) {
        break missingId;
      }
      return new CheckboxBinding(rootView, checkbox, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
