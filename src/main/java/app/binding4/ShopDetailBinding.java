/*
 * Binds a store detail layout whose root is a NestedScrollView holding header, address, metro
 * station, inventory, availability and footer views. bind casts the root, finds each child by id
 * through required, and passes them all to the constructor. The first id that cannot be found
 * stops the build with an exception that names it.
 */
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

import kz.belmevo.android.app.R;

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

  /** Binds res/layout/stub_content_store_detail_sku_availability.xml (a store's details with the SKU's availability). */
  @NonNull
  public static ShopDetailBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right, so the root cast runs first: a root that is not a
    // NestedScrollView fails with ClassCastException before any lookup. After that, ids are
    // checked in the order availabilityView, shopAddressView, footerView, shopHeaderView,
    // shopInventoryView, metroStationsView, and only the first missing one is reported.
    return new ShopDetailBinding((NestedScrollView) rootView, required(rootView, R.id.availabilityView),
        required(rootView, R.id.shopAddressView), required(rootView, R.id.footerView), required(rootView, R.id.shopHeaderView),
        required(rootView, R.id.shopInventoryView), required(rootView, R.id.metroStationsView));
  }

  /**
   * T is inferred from the constructor parameter each call fills, so the unchecked cast cannot
   * fail inside this method. A view of the wrong class instead fails with ClassCastException in
   * bind, where the result is passed on.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T required(View rootView, int id) {
    // findViewById also matches rootView itself, not only its descendants.
    View view = rootView.findViewById(id);
    // getResourceName turns the int id into its package:type/entry name for the message. An id
    // unknown to the resources makes that call throw Resources.NotFoundException instead.
    if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    return (T) view;
  }
}
