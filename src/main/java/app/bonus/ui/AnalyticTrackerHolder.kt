/*
 * Wraps a ViewActionBatch so it can be passed as one dependency.
 */
package app.bonus.ui

import app.analytics6.ViewActionBatch

class AnalyticTrackerHolder(val analyticTracker: ViewActionBatch) {
}
