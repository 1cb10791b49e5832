/*
 * Pairs a title and a subtitle TextView with their MaterialCardView root. The fields are final and
 * set once in the constructor, and getRoot returns the card, so the whole card is attached or
 * removed together.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class TwoTextCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public TwoTextCardBinding(@NonNull MaterialCardView card, @NonNull TextView titleText,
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
