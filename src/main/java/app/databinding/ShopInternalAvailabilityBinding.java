/*
 * Exposes a ShopInternalAvailabilityView as a view binding whose root is that custom view itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.ordering.presentation.views.ShopInternalAvailabilityView;

public final class ShopInternalAvailabilityBinding implements ViewBinding {
  @NonNull
  public final ShopInternalAvailabilityView root;

  public ShopInternalAvailabilityBinding(@NonNull ShopInternalAvailabilityView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ShopInternalAvailabilityBinding bind(@NonNull View rootView) {
    // bind does no child lookups and only casts, so passing any other view type throws
    // ClassCastException.
    return new ShopInternalAvailabilityBinding((ShopInternalAvailabilityView) rootView);
  }
}
