/*
 * Wraps each selected cart item in a SelectItemEvent and dispatches it through the injected
 * ViewActionBatch.
 */
package ordering.di

import app.analytics6.ViewActionBatch
import app.analytics.events2.SelectItemEvent
import ru.belmevo.ordering.analytic.model.AnalyticCartItem

class CartAnalyticsTracker(val analyticTracker: ViewActionBatch) {
    fun track(analyticCartItem: AnalyticCartItem) {
        analyticTracker.dispatch(SelectItemEvent(analyticCartItem))
    }
}
