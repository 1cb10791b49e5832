package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Card binding with one image and one text beside the card. All three are final and fixed by the
 * constructor.
 */
public final class CardImageTextBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public CardImageTextBinding(@NonNull MaterialCardView rootCard, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootCard = rootCard;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootCard;
  }
}
