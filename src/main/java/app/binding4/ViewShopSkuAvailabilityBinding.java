/*
 * Inflates the shop SKU availability layout into a parent the caller supplies and collects its
 * availability, address, header, inventory, metro and work-time views plus two plain click-area
 * views. inflate requires a non-null parent, inflates into it, and looks each child up in a fixed
 * order. It returns a binding whose root is the parent itself, or throws naming the first id it
 * could not find.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kz.belmevo.android.app.R;

import viewlookup.ViewFinder;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.catalog.presentation.views.AvailabilityView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopAddressView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopHeaderView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopMetroStationsView;
import ru.belmevo.subfeaturebasestores.presentation.views.shopworktime.ShopWorkTimeView;

public final class ViewShopSkuAvailabilityBinding implements ViewBinding {
  /**
   * Typed as View because inflate stores the caller's parent here, whatever ViewGroup subclass
   * that is.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AvailabilityView availabilityView;

  @NonNull
  public final ShopAddressView shopAddressView;

  @NonNull
  public final ShopHeaderView shopHeaderView;

  @NonNull
  public final ShopInventoryView shopInventoryView;

  @NonNull
  public final ShopMetroStationsView shopMetroStationsView;

  @NonNull
  public final ShopWorkTimeView shopWorkTimeView;

  /**
   * These two are plain View fields with no widget type. The binding only exposes them, so any
   * click handling is set up by callers.
   */
  @NonNull
  public final View clickableAreaView;

  @NonNull
  public final View workTimeClickableAreaView;

  public ViewShopSkuAvailabilityBinding(@NonNull View rootView,
      @NonNull AvailabilityView availabilityView, @NonNull ShopAddressView shopAddressView,
      @NonNull ShopHeaderView shopHeaderView, @NonNull ShopInventoryView shopInventoryView,
      @NonNull ShopMetroStationsView shopMetroStationsView,
      @NonNull ShopWorkTimeView shopWorkTimeView, @NonNull View clickableAreaView,
      @NonNull View workTimeClickableAreaView) {
    this.rootView = rootView;
    this.availabilityView = availabilityView;
    this.shopAddressView = shopAddressView;
    this.shopHeaderView = shopHeaderView;
    this.shopInventoryView = shopInventoryView;
    this.shopMetroStationsView = shopMetroStationsView;
    this.shopWorkTimeView = shopWorkTimeView;
    this.clickableAreaView = clickableAreaView;
    this.workTimeClickableAreaView = workTimeClickableAreaView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopSkuAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit test makes a null parent
    // fail at once, with a message naming the argument, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater.inflate(int, ViewGroup) with a non-null root attaches the inflated views to
    // parent. The returned view is not used; the lookups below search parent directly.
    inflater.inflate(R.layout.view_shop_sku_availability, parent);
    // The layout is merged into the parent, so the parent becomes the root view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. The code after the block runs only through a break, because the last step returns.
    missingId: {
      id = R.id.availabilityView;
      AvailabilityView availabilityView =
          (AvailabilityView) ViewFinder.findChildViewById(R.id.availabilityView, parent);
      if (availabilityView == null) {
        break missingId;
      }

      id = R.id.shopAddressView;
      ShopAddressView shopAddressView =
          (ShopAddressView) ViewFinder.findChildViewById(R.id.shopAddressView, parent);
      if (shopAddressView == null) {
        break missingId;
      }

      id = R.id.shopHeaderView;
      ShopHeaderView shopHeaderView =
          (ShopHeaderView) ViewFinder.findChildViewById(R.id.shopHeaderView, parent);
      if (shopHeaderView == null) {
        break missingId;
      }

      id = R.id.shopInventoryView;
      ShopInventoryView shopInventoryView =
          (ShopInventoryView) ViewFinder.findChildViewById(R.id.shopInventoryView, parent);
      if (shopInventoryView == null) {
        break missingId;
      }

      id = R.id.shopMetroStationsView;
      ShopMetroStationsView shopMetroStationsView =
          (ShopMetroStationsView) ViewFinder.findChildViewById(R.id.shopMetroStationsView, parent);
      if (shopMetroStationsView == null) {
        break missingId;
      }

      id = R.id.shopWorkTimeView;
      ShopWorkTimeView shopWorkTimeView =
          (ShopWorkTimeView) ViewFinder.findChildViewById(R.id.shopWorkTimeView, parent);
      if (shopWorkTimeView == null) {
        break missingId;
      }

      id = R.id.viewClickableArea;
      // Looked up as a plain View with no cast, so a view of any class with this id is accepted.
      View clickableAreaView = ViewFinder.findChildViewById(R.id.viewClickableArea, parent);
      if (clickableAreaView == null) {
        break missingId;
      }

      id = R.id.viewWorkTimeClickableArea;
      View workTimeClickableAreaView =
          ViewFinder.findChildViewById(R.id.viewWorkTimeClickableArea, parent);
      if (workTimeClickableAreaView == null) {
        break missingId;
      }

      // parent is stored as rootView, so getRoot on the result returns the caller's own ViewGroup
      // rather than a new view.
      return new ViewShopSkuAvailabilityBinding(parent, availabilityView, shopAddressView,
          shopHeaderView, shopInventoryView, shopMetroStationsView, shopWorkTimeView,
          clickableAreaView, workTimeClickableAreaView);
    }
    // Worked case: if the first five lookups succeed and shopWorkTimeView is missing, id still
    // holds R.id.shopWorkTimeView. The message then ends with that resource name in
    // package:type/entry form, ending in id/shopWorkTimeView.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
