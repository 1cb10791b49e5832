/*
 * Exposes a ShopExternalAvailabilityView as a view binding in which that custom view is itself the
 * root returned by getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.ordering.presentation.views.ShopExternalAvailabilityView;

public final class ShopExternalAvailabilityBinding implements ViewBinding {
  @NonNull
  public final ShopExternalAvailabilityView root;

  public ShopExternalAvailabilityBinding(@NonNull ShopExternalAvailabilityView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
