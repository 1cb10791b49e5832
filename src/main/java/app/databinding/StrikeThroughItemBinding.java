/*
 * Holds a selectable item card's views under a MaterialCardView root: a Material checkbox, an
 * image, a title, a strike-through text and a price. The caller hands them all in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;

public final class StrikeThroughItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final StrikeThroughTextView strikeThroughText;

  @NonNull
  public final TextView titleText;

  /**
   * titleText and priceText are both TextView, with the strike-through text between them, so
   * swapping title and price compiles and binds them the wrong way round.
   */
  public StrikeThroughItemBinding(@NonNull MaterialCardView root,
      @NonNull MaterialCheckBox checkBox, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull StrikeThroughTextView strikeThroughText,
      @NonNull TextView priceText) {
    this.root = root;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.titleText = titleText;
    this.strikeThroughText = strikeThroughText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
