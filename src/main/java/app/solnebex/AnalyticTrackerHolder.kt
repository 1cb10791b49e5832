/*
 * Pairs the analytics batch tracker with a mutable flag that starts enabled.
 */
package app.solnebex

import app.analytics6.ViewActionBatch

class AnalyticTrackerHolder(
    val analyticTracker: ViewActionBatch
) {
    var enabled: Boolean = true
}
