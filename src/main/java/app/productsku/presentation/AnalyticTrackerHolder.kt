package app.productsku.presentation

import analytics.AnalyticTracker

/**
 * Holds the tracker used to send analytics events.
 */
class AnalyticTrackerHolder(
    val tracker: AnalyticTracker
)
