/*
 * Holds typed references for a shop details block in a ConstraintLayout: header, address, metro
 * stations, work time and inventory views, a MaterialCheckBox and two divider views. The caller
 * supplies every view through the constructor and reads them back through the public fields.
 * getRoot returns the ConstraintLayout so it can be attached to a parent.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.belmevo.subfeaturebasestores.presentation.views.ShopAddressView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopHeaderView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopInventoryView;
import ru.belmevo.subfeaturebasestores.presentation.views.ShopMetroStationsView;
import ru.belmevo.subfeaturebasestores.presentation.views.shopworktime.ShopWorkTimeView;

public final class ShopDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShopAddressView addressView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ShopHeaderView headerView;

  @NonNull
  public final ShopInventoryView inventoryView;

  @NonNull
  public final ShopMetroStationsView metroStationsView;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final ShopWorkTimeView workTimeView;

  /**
   * checkBox comes right after rootView here, while addressView is the first field. topDividerView
   * and bottomDividerView are both plain View and come last, so swapping them compiles but stores
   * each divider in the other's field.
   */
  public ShopDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox checkBox,
      @NonNull ShopAddressView addressView, @NonNull ShopHeaderView headerView,
      @NonNull ShopInventoryView inventoryView, @NonNull ShopMetroStationsView metroStationsView,
      @NonNull ShopWorkTimeView workTimeView, @NonNull View topDividerView,
      @NonNull View bottomDividerView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.bottomDividerView = bottomDividerView;
    this.checkBox = checkBox;
    this.headerView = headerView;
    this.inventoryView = inventoryView;
    this.metroStationsView = metroStationsView;
    this.topDividerView = topDividerView;
    this.workTimeView = workTimeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
