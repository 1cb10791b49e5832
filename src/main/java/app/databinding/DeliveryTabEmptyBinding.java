/*
 * Groups four custom ordering views under one LinearLayout root: an empty-tab view, the tabs view,
 * the products view and the totals view. All of them are handed in ready-made through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.ordering.presentation.ordering2.views.products.OrderingProductsView;
import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabEmptyView;
import ru.belmevo.ordering.presentation.ordering2.views.tab.DeliveryTabsView;
import ru.belmevo.ordering.presentation.ordering2.views.totals.ObtainPointTotalsView;

public final class DeliveryTabEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final DeliveryTabEmptyView emptyView;

  @NonNull
  public final OrderingProductsView productsView;

  @NonNull
  public final DeliveryTabsView tabsView;

  @NonNull
  public final ObtainPointTotalsView totalsView;

  /**
   * Parameter order differs from field order: tabsView comes second, ahead of productsView. Each
   * argument has a distinct type, so a misordered call fails to compile instead of binding the
   * wrong view.
   */
  public DeliveryTabEmptyBinding(@NonNull LinearLayout root,
      @NonNull DeliveryTabEmptyView emptyView, @NonNull DeliveryTabsView tabsView,
      @NonNull OrderingProductsView productsView, @NonNull ObtainPointTotalsView totalsView) {
    this.root = root;
    this.emptyView = emptyView;
    this.tabsView = tabsView;
    this.productsView = productsView;
    this.totalsView = totalsView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
