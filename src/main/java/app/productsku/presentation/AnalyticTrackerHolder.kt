/*
 * Wraps a single analytics tracker so it travels as one dependency.
 */
package app.productsku.presentation

import app.analytics6.ViewActionBatch as AnalyticTracker

class AnalyticTrackerHolder(
    val analyticTracker: AnalyticTracker
)
