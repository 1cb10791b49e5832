/*
 * Binds a material card that shows a badge, an icon, a title and a subtitle. The static bind
 * method looks up each child under the given root in a fixed order. It fails fast with a
 * NullPointerException that names the first child it cannot find. On success it passes the found
 * views, and the root cast to a card, to the constructor, which only stores them.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

import ru.belmevo.commonui.presentation.views.BadgeView;

public final class CardBadgeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public CardBadgeBinding(@NonNull MaterialCardView rootCard, @NonNull BadgeView badgeView,
      @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootCard = rootCard;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootCard;
  }

    /** Binds a reward card not yet bought (layouts item_reward_not_purchased_and_*). */
    @NonNull
    public static CardBadgeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that when a lookup breaks out of the block it still names the
        // child that was missing.
        int id;
        missingId: {
            id = R.id.badgeView;
            BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) break missingId;
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) break missingId;
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break missingId;
            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) break missingId;
            // The root itself must be a MaterialCardView; any other view type makes this cast
            // throw ClassCastException instead of the missing-view error.
            return new CardBadgeBinding((MaterialCardView) rootView, badgeView, iconView, titleView, subtitleView);
        }
        // Reached only through a break. Example: the badge is found but the icon is missing, so id
        // is R.id.iconView and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
