/*
 * Collects the sections of an ordering screen: courier date and time, payments, products, service,
 * specific delivery services and totals. Each section is a custom view handed in through the
 * constructor and kept as a final field. Nothing is looked up or checked inside this class, so the
 * caller is responsible for finding every section view before building the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.belmevo.ordering.presentation.ordering2.views.datetime.OrderingCourierDateTimeView;
import ru.belmevo.ordering.presentation.ordering2.views.payment.ObtainPointPaymentsView;
import ru.belmevo.ordering.presentation.ordering2.views.products.OrderingProductsView;
import ru.belmevo.ordering.presentation.ordering2.views.service.OrderingServiceView;
import ru.belmevo.ordering.presentation.ordering2.views.specificdeliveryservice.SpecificDeliveryServicesView;
import ru.belmevo.ordering.presentation.ordering2.views.totals.ObtainPointTotalsView;

import androidx.viewbinding.ViewBinding;

public final class OrderingBinding implements ViewBinding {
  /**
   * The root is typed as View rather than as a layout class, so getRoot returns exactly what the
   * caller supplied, whatever its type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final OrderingCourierDateTimeView courierDateTimeView;

  @NonNull
  public final ObtainPointPaymentsView paymentsView;

  @NonNull
  public final OrderingProductsView productsView;

  @NonNull
  public final OrderingServiceView serviceView;

  @NonNull
  public final SpecificDeliveryServicesView specificDeliveryServicesView;

  @NonNull
  public final ObtainPointTotalsView totalsView;

  /**
   * Payments come before courier date and time in this parameter list, although the fields declare
   * them the other way round. Callers must follow this order: root, payments, date and time,
   * products, service, delivery services, totals.
   */
  public OrderingBinding(@NonNull View rootView,
      @NonNull ObtainPointPaymentsView paymentsView,
      @NonNull OrderingCourierDateTimeView courierDateTimeView,
      @NonNull OrderingProductsView productsView,
      @NonNull OrderingServiceView serviceView,
      @NonNull SpecificDeliveryServicesView specificDeliveryServicesView,
      @NonNull ObtainPointTotalsView totalsView) {
    this.rootView = rootView;
    this.paymentsView = paymentsView;
    this.courierDateTimeView = courierDateTimeView;
    this.productsView = productsView;
    this.serviceView = serviceView;
    this.specificDeliveryServicesView = specificDeliveryServicesView;
    this.totalsView = totalsView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
