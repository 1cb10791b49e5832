/*
 * Typed handle on a selectable card: a MaterialCardView root containing a checkbox, an image, a
 * title, a strike-through text and a price text. All six references come in through the
 * constructor and are stored as final, so the set of views is fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;

public final class CheckableCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StrikeThroughTextView strikeThroughText;

  @NonNull
  public final TextView priceText;

  public CheckableCardBinding(@NonNull MaterialCardView card, @NonNull MaterialCheckBox checkBox,
      @NonNull ImageView imageView, @NonNull TextView titleText,
      @NonNull StrikeThroughTextView strikeThroughText, @NonNull TextView priceText) {
    this.card = card;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.titleText = titleText;
    this.strikeThroughText = strikeThroughText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The card itself is the root, so the whole card is what gets added to a parent.
    return card;
  }
}
