/*
 * Holds an item's views on a ConstraintLayout root: a ShapeableImageView, a title, a price text
 * and a separator. The constructor keeps the references exactly as passed. titleText and priceText
 * share a type, so swapping those two arguments compiles but puts each text in the other's place.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapedImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shapedImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View separator;

  public ShapedImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapedImage, @NonNull TextView titleText,
      @NonNull TextView priceText, @NonNull View separator) {
    this.rootView = rootView;
    this.shapedImage = shapedImage;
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
