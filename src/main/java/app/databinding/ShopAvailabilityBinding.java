/*
 * Inflates the shop availability layout into a caller's ViewGroup and binds its nine child views
 * there. The layout's children are added to the parent, so the parent doubles as the binding's
 * root and every lookup searches it. Lookups run in a fixed order inside a labelled block. When a
 * lookup fails, the id recorded at that moment is resolved to a resource name for the
 * NullPointerException, so the message names the missing view. Inflation and binding happen in one
 * call, and the resulting binding holds only final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

import ru.belmevo.ordering.presentation.views.AvailabilityView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopAddressView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopHeaderView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopMetroStationsView;
import ru.belmevo.subfeaturebasestores.presentation.views.shopworktime.ShopWorkTimeView;

public final class ShopAvailabilityBinding implements ViewBinding {
  @NonNull
  public final View rootLayout;

  @NonNull
  public final AvailabilityView availabilityView;

  @NonNull
  public final MaterialButton buttonSelect;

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
   * Typed as plain View, so only View methods such as setOnClickListener are available on it
   * without a cast.
   */
  @NonNull
  public final View viewClickableArea;

  @NonNull
  public final View viewWorkTimeClickableArea;

  public ShopAvailabilityBinding(@NonNull View rootLayout, @NonNull AvailabilityView availabilityView,
      @NonNull MaterialButton buttonSelect, @NonNull ShopAddressView shopAddressView,
      @NonNull ShopHeaderView shopHeaderView, @NonNull ShopInventoryView shopInventoryView,
      @NonNull ShopMetroStationsView shopMetroStationsView,
      @NonNull ShopWorkTimeView shopWorkTimeView, @NonNull View viewClickableArea,
      @NonNull View viewWorkTimeClickableArea) {
    this.rootLayout = rootLayout;
    this.availabilityView = availabilityView;
    this.buttonSelect = buttonSelect;
    this.shopAddressView = shopAddressView;
    this.shopHeaderView = shopHeaderView;
    this.shopInventoryView = shopInventoryView;
    this.shopMetroStationsView = shopMetroStationsView;
    this.shopWorkTimeView = shopWorkTimeView;
    this.viewClickableArea = viewClickableArea;
    this.viewWorkTimeClickableArea = viewWorkTimeClickableArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShopAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit guard, because the NonNull annotation is not enforced at run time; a null parent
    // fails here with the message parent instead of failing inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns the parent itself, so the return value is not needed.
    inflater.inflate(R.layout.view_shop_availability, parent);
    // The layout is merged into the parent; leave the block as soon as a child view is missing.
    int id;
    missingId: {
      // Example: if availabilityView and buttonSelect are found but shopAddressView is not, id is
      // R.id.shopAddressView when the break happens, and the exception names that view.
      id = R.id.availabilityView;
      AvailabilityView availabilityView = ViewBindings.findChildViewById(parent, id);
      if (availabilityView == null) {
        break missingId;
      }

      id = R.id.buttonSelect;
      MaterialButton buttonSelect = ViewBindings.findChildViewById(parent, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.shopAddressView;
      ShopAddressView shopAddressView = ViewBindings.findChildViewById(parent, id);
      if (shopAddressView == null) {
        break missingId;
      }

      id = R.id.shopHeaderView;
      ShopHeaderView shopHeaderView = ViewBindings.findChildViewById(parent, id);
      if (shopHeaderView == null) {
        break missingId;
      }

      id = R.id.shopInventoryView;
      ShopInventoryView shopInventoryView = ViewBindings.findChildViewById(parent, id);
      if (shopInventoryView == null) {
        break missingId;
      }

      id = R.id.shopMetroStationsView;
      ShopMetroStationsView shopMetroStationsView = ViewBindings.findChildViewById(parent, id);
      if (shopMetroStationsView == null) {
        break missingId;
      }

      id = R.id.shopWorkTimeView;
      ShopWorkTimeView shopWorkTimeView = ViewBindings.findChildViewById(parent, id);
      if (shopWorkTimeView == null) {
        break missingId;
      }

      id = R.id.viewClickableArea;
      View viewClickableArea = ViewBindings.findChildViewById(parent, id);
      if (viewClickableArea == null) {
        break missingId;
      }

      id = R.id.viewWorkTimeClickableArea;
      View viewWorkTimeClickableArea = ViewBindings.findChildViewById(parent, id);
      if (viewWorkTimeClickableArea == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; parent is stored as the root.
      return new ShopAvailabilityBinding(parent, availabilityView, buttonSelect, shopAddressView,
          shopHeaderView, shopInventoryView, shopMetroStationsView, shopWorkTimeView,
          viewClickableArea, viewWorkTimeClickableArea);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
