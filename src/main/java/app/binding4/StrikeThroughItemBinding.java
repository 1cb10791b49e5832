/*
 * Holds an item's views on a ConstraintLayout root: a ShapeableImageView, a StrikeThroughTextView,
 * a title, a price and a separator. The constructor stores the references in parameter order. The
 * title and price TextViews must be passed in that order, because swapping them compiles but shows
 * each text in the other's place.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;

public final class StrikeThroughItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final StrikeThroughTextView strikeThroughText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View separator;

  public StrikeThroughItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView,
      @NonNull StrikeThroughTextView strikeThroughText, @NonNull TextView titleText,
      @NonNull TextView priceText, @NonNull View separator) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.strikeThroughText = strikeThroughText;
    this.titleText = titleText;
    this.priceText = priceText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
