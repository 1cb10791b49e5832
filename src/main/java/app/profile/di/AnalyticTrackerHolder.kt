package app.profile.di

import analytics.AnalyticTracker

/**
 * Holds one AnalyticTracker and adds no behaviour of its own.
 */
class AnalyticTrackerHolder(
    val analyticTracker: AnalyticTracker,
)
