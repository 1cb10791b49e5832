/*
 * Wraps a view action batch tracker together with an enabled flag that starts out true.
 */
package app.sports

import app.analytics6.ViewActionBatch

class AnalyticTrackerHolder(val analyticTracker: ViewActionBatch) {
    var enabled = true
}
