/*
 * Holds a card layout whose root is a MaterialCardView and which holds a second MaterialCardView,
 * an ImageView and two TextViews. Callers set icon, title and subtitle through these fields, and
 * getRoot returns the outer card.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class PairCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * This card reference is separate from rootView, even though both have the same type. Passing
   * the root card here instead of the inner one would compile without error.
   */
  @NonNull
  public final MaterialCardView leftCard;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * rootView and leftCard share a type, and so do titleView and subtitleView, so argument order is
   * the only thing that keeps each pair apart.
   */
  public PairCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView leftCard,
      @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.leftCard = leftCard;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
