package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import ru.belmevo.catalog.presentation.views.AvailabilityView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopAddressView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopDetailFooterView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopHeaderView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopMetroStationsView;

import androidx.viewbinding.ViewBinding;

/**
 * Shop details in a NestedScrollView: header, address, metro stations, inventory, availability and
 * a footer. It shares view types with ViewShopSkuAvailabilityBinding, but it has no work-time view
 * or clickable areas.
 */
public final class ShopDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AvailabilityView availabilityView;

  @NonNull
  public final ShopAddressView shopAddressView;

  @NonNull
  public final ShopDetailFooterView footerView;

  @NonNull
  public final ShopHeaderView shopHeaderView;

  @NonNull
  public final ShopInventoryView shopInventoryView;

  /**
   * This field is metroStationsView here but shopMetroStationsView in
   * ViewShopSkuAvailabilityBinding, for the same view type.
   */
  @NonNull
  public final ShopMetroStationsView metroStationsView;

  public ShopDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AvailabilityView availabilityView, @NonNull ShopAddressView shopAddressView,
      @NonNull ShopDetailFooterView footerView, @NonNull ShopHeaderView shopHeaderView,
      @NonNull ShopInventoryView shopInventoryView,
      @NonNull ShopMetroStationsView metroStationsView) {
    this.rootView = rootView;
    this.availabilityView = availabilityView;
    this.shopAddressView = shopAddressView;
    this.footerView = footerView;
    this.shopHeaderView = shopHeaderView;
    this.shopInventoryView = shopInventoryView;
    this.metroStationsView = metroStationsView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
