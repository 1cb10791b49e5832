package app.ordering.factories

import app.analytics6.ViewActionBatch
import ordering.CourierInfoFormatter

class OrderingDependencies(
    val analyticTracker: ViewActionBatch,
    val addressFormatter: CourierInfoFormatter,
) {

    /**
     * Mutable flag that starts false on every new instance.
     */
    var isDirty = false
}
