/*
 * Wraps a ConstraintLayout as a view binding whose root field and getRoot both yield the layout
 * given to the constructor. The constructor also takes an icon, a shapeable image and four text
 * views, all of which must be non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ShapeableImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ShapeableImageBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage,
      @NonNull ShapeableImageView shapeableImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView descriptionText) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
