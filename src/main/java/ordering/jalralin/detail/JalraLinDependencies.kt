package ordering.jalralin.detail

import app.analytics.events2.PickupPointAppearEvent
import app.analytics6.ViewActionBatch
import ordering.model.PickupDetailParams
import ru.belmevo.ordering.presentation.jalralin.detail.JalraLinDetailParams

import ru.belmevo.ordering.data.memory.FullCartStorage

class JalraLinDependencies(
    val analyticTracker: ViewActionBatch,
    val cartStorage: FullCartStorage,
) {
    /**
     * Starts false on each new instance; anyone holding this instance can set it.
     */
    var analyticsSent = false

    /** The details of a partner pickup point are shown: the point's lines (as the stored cart has them) and the point. */
    fun logScreenInfo(params: JalraLinDetailParams) {
        val cartItems = cartStorage.cart?.obtainPoints?.firstOrNull { it.obtainPointId == params.obtainPointId }?.cartItems.orEmpty()
        analyticTracker.dispatch(PickupPointAppearEvent(cartItems, PickupDetailParams.External(params)))
    }
}
