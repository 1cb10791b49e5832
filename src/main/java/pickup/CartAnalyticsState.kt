package pickup

import app.analytics6.ViewActionBatch
import ru.belmevo.ordering.data.memory.FullCartStorage

class CartAnalyticsState(val analyticTracker: ViewActionBatch, val cartStorage: FullCartStorage) {

    /**
     * Starts false for every new instance and can be written by any holder.
     */
    var analyticsSent = false
}
