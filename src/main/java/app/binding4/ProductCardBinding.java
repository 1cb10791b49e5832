/*
 * Binds a product card laid out in a ConstraintLayout, with a photo and a name text. bind looks up
 * the photo first and then the name. It uses a lookup helper that takes the id before the view and
 * casts each result to its field's type.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kz.belmevo.android.app.R;

public final class ProductCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView productPhoto;

  @NonNull
  public final TextView productName;

  public ProductCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView productPhoto, @NonNull TextView productName) {
    this.rootView = rootView;
    this.productPhoto = productPhoto;
    this.productName = productName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.imageViewProductPhoto;
      // A null result leaves the block with id still set to the view just looked up. If the photo
      // is absent, for example, the exception carries the photo's resource name.
      ShapeableImageView productPhoto = (ShapeableImageView) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (productPhoto == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      TextView productName = (TextView) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (productName == null) {
        break missingId;
      }

      // The root is cast only after both children were found, so a missing child is reported
      // before any ClassCastException from a root of the wrong type.
      return new ProductCardBinding((ConstraintLayout) rootView, productPhoto, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
