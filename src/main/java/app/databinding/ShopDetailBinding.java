/*
 * Binds the shop detail screen, a FrameLayout root with header, address, metro stations,
 * inventory, availability and footer views plus a select button. bind looks each required child up
 * under the given root in turn and builds the binding only when all are found. The first lookup
 * that yields null ends the search and raises a NullPointerException naming that view's resource
 * ID.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.ordering.presentation.views.AvailabilityView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopAddressView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopDetailFooterView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopHeaderView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopMetroStationsView;

/** A view binding for a view or layout. */
public final class ShopDetailBinding implements ViewBinding {
  /**
   * Cast from the View given to bind, so that view must be a FrameLayout, or bind throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AvailabilityView availabilityView;

  @NonNull
  public final StatefulMaterialButton buttonSelect;

  @NonNull
  public final ShopAddressView addressView;

  @NonNull
  public final ShopDetailFooterView footerView;

  @NonNull
  public final ShopHeaderView headerView;

  @NonNull
  public final ShopInventoryView inventoryView;

  @NonNull
  public final ShopMetroStationsView metroStationsView;

  public ShopDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AvailabilityView availabilityView,
      @NonNull StatefulMaterialButton buttonSelect, @NonNull ShopAddressView addressView,
      @NonNull ShopDetailFooterView footerView, @NonNull ShopHeaderView headerView,
      @NonNull ShopInventoryView inventoryView,
      @NonNull ShopMetroStationsView metroStationsView) {
    this.rootView = rootView;
    this.availabilityView = availabilityView;
    this.buttonSelect = buttonSelect;
    this.addressView = addressView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.inventoryView = inventoryView;
    this.metroStationsView = metroStationsView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // The labeled block replaces a chain of nested ifs: any break jumps past the successful return
    // straight to the error path below.
    missingId: {
      id = R.id.availabilityView;
      // A null result counts as a missing view; a non-null view of another type with this ID fails
      // the cast with ClassCastException instead.
      AvailabilityView availabilityView = (AvailabilityView) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (availabilityView == null) {
        break missingId;
      }

      id = R.id.buttonSelect;
      StatefulMaterialButton buttonSelect = (StatefulMaterialButton) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (buttonSelect == null) {
        break missingId;
      }

      // This layout must be present for bind to succeed, and the binding does not hold it
      // afterwards.
      id = R.id.constraintLayoutContent;
      ConstraintLayout constraintLayoutContent = (ConstraintLayout) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      // Resource IDs and field names differ from here on: shopAddressView is stored as
      // addressView, and likewise for the footer, header, inventory and metro stations views.
      id = R.id.shopAddressView;
      ShopAddressView addressView = (ShopAddressView) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.shopDetailFooterView;
      ShopDetailFooterView footerView = (ShopDetailFooterView) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.shopHeaderView;
      ShopHeaderView headerView = (ShopHeaderView) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.shopInventoryView;
      ShopInventoryView inventoryView = (ShopInventoryView) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (inventoryView == null) {
        break missingId;
      }

      id = R.id.shopMetroStationsView;
      ShopMetroStationsView metroStationsView = (ShopMetroStationsView) viewlookup.ViewLookup.findChildViewById(id, rootView);
      if (metroStationsView == null) {
        break missingId;
      }

      return new ShopDetailBinding((FrameLayout) rootView, availabilityView, buttonSelect,
          addressView, footerView, headerView, inventoryView, metroStationsView);
    }
    // Example: if shopHeaderView is missing, id still holds R.id.shopHeaderView, and the message
    // reads Missing required view with ID: followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
