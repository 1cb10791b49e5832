/*
 * Wraps a FrameLayout that holds a CheckBox and a ShapeableImageView, and can build itself from an
 * inflated root through bind. bind looks up each child by id in a fixed order. It either returns a
 * complete binding or throws, naming the first id it did not find, so a caller never gets a
 * binding with a null field.
 */
package app.binding4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import kz.belmevo.android.app.R;

public final class CheckableImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ShapeableImageView image;

  public CheckableImageBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds item_product_in_set.xml (a product of a set on the product card). */
  @NonNull
  public static CheckableImageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails it still holds the id that was
    // missing, and the exception below names that view.
    int id = R.id.checkBox;
    CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
    if (checkBox != null) {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image != null) {
        return new CheckableImageBinding((FrameLayout) rootView, checkBox, image);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
