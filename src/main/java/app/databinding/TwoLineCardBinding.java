/*
 * Holds a MaterialCardView root with a title and a subtitle text view. The constructor stores the
 * three views as given, and getRoot returns the card, which is the view to attach to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class TwoLineCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public TwoLineCardBinding(@NonNull MaterialCardView card, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return card;
  }
}
