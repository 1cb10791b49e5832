/*
 * Binds a layout whose only view is its root, a ProductDetailRatingBar, and returns that rating
 * bar from getRoot.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.catalog.presentation.views.ProductDetailRatingBar;

public final class ProductRatingBinding implements ViewBinding {
  @NonNull
  public final ProductDetailRatingBar rootView;

  public ProductRatingBinding(@NonNull ProductDetailRatingBar rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
