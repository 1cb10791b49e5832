/*
 * Wraps the item_product_image layout, whose root is itself an ImageView. Both inflate overloads
 * end in bind, which only casts the root.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageOnlyBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ImageOnlyBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOnlyBinding bind(@NonNull android.view.View rootView) {
    return new ImageOnlyBinding((ImageView) rootView);
  }

  @NonNull
  public static ImageOnlyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageOnlyBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets its layout params apply. The view is then
    // added by hand, so bind gets the inflated ImageView and not the parent that an attaching
    // inflate would return.
    android.view.View root = inflater.inflate(kz.belmevo.android.app.R.layout.item_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
