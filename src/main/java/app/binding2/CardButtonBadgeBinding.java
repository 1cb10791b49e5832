/*
 * Binds a material card holding a badge, an action button, an icon and a title. bind walks the
 * root's children by id in the order badge, button, icon, title. It stops at the first one not
 * found and throws a NullPointerException that names it. When all four exist it builds the binding
 * with the root cast to a card, and the constructor simply stores each reference in a final field.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

import ru.belmevo.commonui.presentation.views.BadgeView;

public final class CardButtonBadgeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  public CardButtonBadgeBinding(@NonNull MaterialCardView rootCard,
      @NonNull BadgeView badgeView, @NonNull MaterialButton actionButton,
      @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootCard = rootCard;
    this.badgeView = badgeView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootCard;
  }

    /** Binds a bought link reward card (layout item_reward_purchased_with_link). */
    @NonNull
    public static CardButtonBadgeBinding bind(@NonNull View rootView) {
        // Updated ahead of every lookup, so after a break it holds the id of the lookup that
        // returned null.
        int id;
        missingId: {
            id = R.id.badgeView;
            BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) break missingId;
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) break missingId;
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) break missingId;
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break missingId;
            // Casting the root means this layout's top view must be a MaterialCardView; otherwise
            // ClassCastException is thrown here.
            return new CardButtonBadgeBinding((MaterialCardView) rootView, badgeView, actionButton, iconView, titleView);
        }
        // Example: the badge and button are present but the icon is absent, so id stays at
        // R.id.iconView. The title is never looked up, and the message reports the icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
