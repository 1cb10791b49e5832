/*
 * Wraps a ViewActionBatch and exposes it unchanged as tracker.
 */
package app.comparison.analytics

import app.analytics6.ViewActionBatch

class AnalyticTrackerHolder(analyticTracker: ViewActionBatch) {
    val tracker = analyticTracker
}
