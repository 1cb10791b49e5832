/*
 * Wraps a single ShopSkuAvailabilityView that is itself the root, so getRoot returns that same
 * view typed as View. There are no child references to hold.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.catalog.presentation.views.ShopSkuAvailabilityView;

public final class ShopSkuAvailabilityBinding implements ViewBinding {
  @NonNull
  public final ShopSkuAvailabilityView rootView;

  public ShopSkuAvailabilityBinding(@NonNull ShopSkuAvailabilityView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
