/*
 * Holds the three views of a card layout: the MaterialCardView root, an image and a title. The
 * constructor stores them unchanged, and getRoot returns the card, so the card is the view to
 * attach to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  public ImageCardBinding(@NonNull MaterialCardView card, @NonNull ImageView imageView,
      @NonNull TextView titleText) {
    this.card = card;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return card;
  }
}
