/*
 * Holds a constraint-layout root with a shaped color image, a border image and a color name text.
 * It has no bind method, so it is filled only through the constructor.
 */
package egc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ShapeableImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewColorBorder;

  @NonNull
  public final ShapeableImageView imageViewColor;

  @NonNull
  public final TextView textViewColorName;

  /**
   * The shaped image is the first view argument and the border image the second, the reverse of
   * the field order.
   */
  public ShapeableImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeImage, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageViewColor = shapeImage;
    this.imageViewColorBorder = image;
    this.textViewColorName = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
