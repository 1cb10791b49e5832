package ordering.delivery

import app.analytics.events3.CartPageObtainVisitEvent
import app.analytics6.ViewActionBatch

/**
 * Carries the tracker of the delivery-method screen and reports its visit.
 */
internal class AnalyticsHolder(val analyticTracker: ViewActionBatch) {

    fun sendCartPageObtainVisitEvent() = analyticTracker.dispatch(CartPageObtainVisitEvent)
}
