package analytics.view

import app.analytics6.ViewActionBatch

/**
 * Хранит трекер аналитики и флаг [trackingEnabled], показывающий, включён ли трекинг.
 */
class AnalyticState(
    val analyticTracker: ViewActionBatch
) {
    /**
     * Starts enabled, so events are tracked until something switches this off.
     */
    var trackingEnabled: Boolean = true
}
