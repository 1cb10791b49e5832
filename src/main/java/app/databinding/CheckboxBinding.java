/*
 * Binds two information checkboxes and a text view that the layout adds directly to a parent.
 * inflate attaches the layout, looks up the three children under parent by id, and keeps parent as
 * rootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.belmevo.commonui.presentation.views.InformationCheckboxView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

public final class CheckboxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final InformationCheckboxView firstCheckbox;

  @NonNull
  public final InformationCheckboxView secondCheckbox;

  @NonNull
  public final TextView textView;

  public CheckboxBinding(@NonNull View rootView, @NonNull InformationCheckboxView firstCheckbox,
      @NonNull InformationCheckboxView secondCheckbox, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstCheckbox = firstCheckbox;
    this.secondCheckbox = secondCheckbox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the agreements' rows (view_ordering_privacy, a merge layout) into [parent] and binds them. */
  @NonNull
  public static CheckboxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The children land inside parent, so each lookup below searches parent rather than a returned
    // view.
    inflater.inflate(R.layout.view_ordering_privacy, parent);
    InformationCheckboxView firstCheckbox = ViewBindings.findChildViewById(parent, R.id.infoCheckboxPrivacy);
    InformationCheckboxView secondCheckbox = ViewBindings.findChildViewById(parent, R.id.infoCheckboxRulesAgreement);
    TextView textView = ViewBindings.findChildViewById(parent, R.id.textViewPrivacyPolicy);
    // One combined check covers all three views. The message names the layout, not a particular
    // id, so it does not show which of the three was absent.
    if (firstCheckbox == null || secondCheckbox == null || textView == null) {
      throw new NullPointerException("Missing required view in view_ordering_privacy");
    }
    // rootView is parent itself, so getRoot returns the container the caller passed in, not a
    // newly created view.
    return new CheckboxBinding(parent, firstCheckbox, secondCheckbox, textView);
  }
}
