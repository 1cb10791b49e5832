/*
 * Inflates or binds the e-mail subscription item, exposing its LinearLayout root, a
 * SubscriptionToggleView and an EmailVerifyView. inflate builds the tree and passes it to bind.
 * bind requires both custom views, checking the toggle first and then the verify view, and throws
 * a NullPointerException naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import ru.belmevo.subscriptions.presentation.subscriptions.views.EmailVerifyView;
import ru.belmevo.subscriptions.presentation.subscriptions.views.SubscriptionToggleView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_email_subscription.xml: the e-mail group's toggle row and the unconfirmed e-mail card.
 */
public final class ItemEmailSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are custom view classes, so the lookups below return those types directly
   * with no cast needed by callers.
   */
  @NonNull
  public final SubscriptionToggleView emailSubscriptions;

  @NonNull
  public final EmailVerifyView emailVerify;

  private ItemEmailSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull SubscriptionToggleView emailSubscriptions, @NonNull EmailVerifyView emailVerify) {
    this.rootView = rootView;
    this.emailSubscriptions = emailSubscriptions;
    this.emailVerify = emailVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so it has no layout params from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the layout params here; the root is added to parent afterwards only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_email_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names R.id.emailSubscriptions.
      id = R.id.emailSubscriptions;
      SubscriptionToggleView emailSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (emailSubscriptions == null) {
        break missingId;
      }

      // Runs only after the toggle was found; a failure here leaves id as R.id.emailVerify.
      id = R.id.emailVerify;
      EmailVerifyView emailVerify = ViewBindings.findChildViewById(rootView, id);
      if (emailVerify == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemEmailSubscriptionBinding((LinearLayout) rootView, emailSubscriptions, emailVerify);
    }
    // Only reached via break, with id set to the failed lookup, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
