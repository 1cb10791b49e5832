package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.delivery.products.delivery.CartProductDeliveryView;

/**
 * LinearLayout root with a delivery view and a nested ProductCardBinding.
 */
public final class ProductDeliveryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CartProductDeliveryView deliveryView;

  /**
   * itemSection is a binding, not a view. Use its getRoot to reach the view itself.
   */
  @NonNull
  public final ProductCardBinding itemSection;

  public ProductDeliveryBinding(@NonNull LinearLayout rootLayout,
      @NonNull CartProductDeliveryView deliveryView, @NonNull ProductCardBinding itemSection) {
    this.rootLayout = rootLayout;
    this.deliveryView = deliveryView;
    this.itemSection = itemSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
