package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.BadgeView;

/**
 * Card binding with badge, button, icon and title, each final and set once. There is no subtitle
 * field here.
 */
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

  /**
   * Returns the card, which is the first constructor argument.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootCard;
  }
}
