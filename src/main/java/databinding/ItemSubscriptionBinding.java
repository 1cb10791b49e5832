/*
 * Binds the subscription row: inflate builds R.layout.item_subscription and bind finds its one
 * SubscriptionToggleView under the FrameLayout root, throwing a NullPointerException with the id's
 * resource name if the toggle is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import ru.belmevo.subscriptions.presentation.subscriptions.views.SubscriptionToggleView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_subscription.xml: a subscription group's toggle row.
 */
public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubscriptionToggleView pushSubscriptions;

  private ItemSubscriptionBinding(@NonNull FrameLayout rootView, @NonNull SubscriptionToggleView pushSubscriptions) {
    this.rootView = rootView;
    this.pushSubscriptions = pushSubscriptions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is never attached by the inflater; attachToParent true makes this method call
    // addView itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pushSubscriptions;
      SubscriptionToggleView pushSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (pushSubscriptions == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a FrameLayout.
      return new ItemSubscriptionBinding((FrameLayout) rootView, pushSubscriptions);
    }
    // Only reached when the toggle was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
