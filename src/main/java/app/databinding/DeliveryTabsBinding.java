/*
 * Holds the views of a delivery tab block under one LinearLayout: a tab content view, the tabs
 * view, a courier option view and a RecyclerView, all handed in ready-made by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.belmevo.ordering.presentation.ordering2.views.option.courier.CourierObtainPointOptionView;
import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabContentView;
import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabsView;

import androidx.viewbinding.ViewBinding;

public final class DeliveryTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final DeliveryTabContentView contentView;

  @NonNull
  public final CourierObtainPointOptionView courierOptionView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DeliveryTabsView tabsView;

  /**
   * The parameter order (content, tabs, courier option, list) differs from the field order. Each
   * argument has a distinct type, so a swapped argument fails to compile rather than binding the
   * wrong view.
   */
  public DeliveryTabsBinding(@NonNull LinearLayout root,
      @NonNull DeliveryTabContentView contentView, @NonNull DeliveryTabsView tabsView,
      @NonNull CourierObtainPointOptionView courierOptionView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.contentView = contentView;
    this.tabsView = tabsView;
    this.courierOptionView = courierOptionView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
