package pickup

import app.analytics.events2.PickupPointAppearEvent
import app.analytics6.ViewActionBatch
import ordering.model.PickupDetailParams
import ru.belmevo.ordering.presentation.internalpickup.detail.InternalPickupDetailParams
import ru.belmevo.ordering.data.memory.FullCartStorage

class CartAnalyticsState(val analyticTracker: ViewActionBatch, val cartStorage: FullCartStorage) {

    /**
     * Starts false for every new instance and can be written by any holder.
     */
    var analyticsSent = false

    /** The details of a store to pick the lines up in are shown: the point's lines (as the stored cart has them) and the store. */
    fun sendPickupPointAppearEvent(params: InternalPickupDetailParams) {
        val cartItems = cartStorage.cart?.obtainPoints?.firstOrNull { it.obtainPointId == params.obtainPointId }?.cartItems.orEmpty()
        analyticTracker.dispatch(PickupPointAppearEvent(cartItems, PickupDetailParams.Internal(params)))
    }
}
