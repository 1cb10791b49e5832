/*
 * Binds the title TextView and the SwitchCompat of R.layout.view_subscription_toggle, a layout
 * whose views inflate adds straight into a parent supplied by the caller. That parent is kept as
 * the root, typed only as View. bind therefore needs no cast and works on any view that holds both
 * ids among its children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of view_subscription_toggle.xml, a merge layout: the parent it is inflated into, the group title and its switch.
 */
public final class SubscriptionToggleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final SwitchCompat switchValue;

  private SubscriptionToggleBinding(@NonNull View rootView, @NonNull TextView textViewTitle, @NonNull SwitchCompat switchValue) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.switchValue = switchValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionToggleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the views to parent, so they become parent's descendants
    // and bind(parent) can find them.
    inflater.inflate(R.layout.view_subscription_toggle, parent);
    return bind(parent);
  }

  @NonNull
  public static SubscriptionToggleBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to it. For example, an absent
    // switchValue leaves id at R.id.switchValue, which the message then names.
    missingId: {
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.switchValue;
      SwitchCompat switchValue = ViewBindings.findChildViewById(rootView, id);
      if (switchValue == null) {
        break missingId;
      }

      return new SubscriptionToggleBinding(rootView, textViewTitle, switchValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
