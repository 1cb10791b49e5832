/*
 * Wraps the item_product_variant layout, a FrameLayout root holding one ShapeableImageView.
 * inflate creates the views and passes the root to bind. bind finds the image by id and either
 * returns a binding holding both references or throws a NullPointerException that names the
 * missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_product_variant.xml: the root and its views by id.
 */
public final class ItemProductVariantBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imageView;

  private ItemProductVariantBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.google.android.material.imageview.ShapeableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is done by hand below and only
    // when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_product_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVariantBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the label still gives one exit path: a missing imageView breaks to the
    // shared error code with id set.
    missingId: {
      id = R.id.imageView;
      com.google.android.material.imageview.ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemProductVariantBinding((android.widget.FrameLayout) rootView, imageView);
    }
    // getResourceName turns the numeric id into its readable resource name, so the error text
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
