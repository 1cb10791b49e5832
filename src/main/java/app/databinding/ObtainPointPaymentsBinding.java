/*
 * Groups three custom ordering views, the payments view, the products view and the totals view,
 * under a root view of any type. All four come ready-made through the constructor, and getRoot
 * returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.ordering.presentation.ordering2.views.payment.ObtainPointPaymentsView;
import ru.belmevo.ordering.presentation.ordering2.views.products.OrderingProductsView;
import ru.belmevo.ordering.presentation.ordering2.views.totals.ObtainPointTotalsView;

public final class ObtainPointPaymentsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ObtainPointPaymentsView paymentsView;

  @NonNull
  public final OrderingProductsView productsView;

  @NonNull
  public final ObtainPointTotalsView totalsView;

  /**
   * Each argument has a distinct type, so passing them out of order fails at compile time.
   */
  public ObtainPointPaymentsBinding(@NonNull View rootView,
      @NonNull ObtainPointPaymentsView paymentsView, @NonNull OrderingProductsView productsView,
      @NonNull ObtainPointTotalsView totalsView) {
    this.rootView = rootView;
    this.paymentsView = paymentsView;
    this.productsView = productsView;
    this.totalsView = totalsView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
