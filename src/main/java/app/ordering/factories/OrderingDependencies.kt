package app.ordering.factories

import app.analytics.events2.BeginCheckoutEvent
import app.analytics.events3.CartPageCheckoutSetupVisitEvent
import app.analytics6.ViewActionBatch
import app.ordering.cart2.CartFull
import ordering.CourierInfoFormatter
import ru.belmevo.ordering.analytic.model.AnalyticCart

class OrderingDependencies(
    val analyticTracker: ViewActionBatch,
    val addressFormatter: CourierInfoFormatter,
) {

    /**
     * Mutable flag that starts false on every new instance.
     */
    var isDirty = false

    /** The checkout screen opened. */
    fun sendCheckoutVisitAnalytic() = analyticTracker.dispatch(CartPageCheckoutSetupVisitEvent)

    /** The checkout's cart, once per screen (the first cart shown marks it dirty). */
    fun sendOrderingAnalytic(cartFull: CartFull) {
        if (isDirty) return
        isDirty = true
        analyticTracker.dispatch(BeginCheckoutEvent(AnalyticCart.Cart(cartFull)))
    }
}
