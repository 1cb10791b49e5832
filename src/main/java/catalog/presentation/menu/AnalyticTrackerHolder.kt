/*
 * Pairs an analytics batch with an on/off switch that starts enabled.
 */
package catalog.presentation.menu

import app.analytics6.ViewActionBatch

class AnalyticTrackerHolder(
    val analyticTracker: ViewActionBatch
) {
    var enabled = true
}
