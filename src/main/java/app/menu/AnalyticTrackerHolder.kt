package app.menu

import app.analytics6.ViewActionBatch

/**
 * Pairs the tracker with an on/off flag that starts enabled.
 */
class AnalyticTrackerHolder(
        val analyticTracker: ViewActionBatch
) {
    var enabled: Boolean = true
}
