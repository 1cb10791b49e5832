/*
 * Holds the views of item_push_subscription: a custom toggle row for push subscriptions, a card
 * for a notification alert, and a button inside the layout. inflate creates the tree and passes
 * the root to bind, which finds the three views in a fixed order. bind returns a binding only when
 * all three are present; otherwise it throws a NullPointerException naming the first absent id.
 * The fields are final and set once, so a binding always refers to the same views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;
import ru.belmevo.subscriptions.presentation.subscriptions.views.SubscriptionToggleView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_push_subscription.xml: the push group's toggle row and the notification-settings alert with its button.
 */
public final class ItemPushSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubscriptionToggleView pushSubscriptions;

  @NonNull
  public final MaterialCardView cardViewNotificationAlert;

  @NonNull
  public final Button promptButton;

  private ItemPushSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull SubscriptionToggleView pushSubscriptions, @NonNull MaterialCardView cardViewNotificationAlert, @NonNull Button promptButton) {
    this.rootView = rootView;
    this.pushSubscriptions = pushSubscriptions;
    this.cardViewNotificationAlert = cardViewNotificationAlert;
    this.promptButton = promptButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_push_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order toggle, card, button, and id is updated before each one. If the
    // card and the button are both missing, for example, only the card's id is reported, because
    // the block exits at the first failure.
    missingId: {
      id = R.id.pushSubscriptions;
      SubscriptionToggleView pushSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (pushSubscriptions == null) {
        break missingId;
      }

      id = R.id.cardViewNotificationAlert;
      MaterialCardView cardViewNotificationAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNotificationAlert == null) {
        break missingId;
      }

      id = R.id.promptButton;
      Button promptButton = ViewBindings.findChildViewById(rootView, id);
      if (promptButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout, or the cast
      // throws.
      return new ItemPushSubscriptionBinding((LinearLayout) rootView, pushSubscriptions, cardViewNotificationAlert, promptButton);
    }
    // Runs only after a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
