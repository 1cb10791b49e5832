/*
 * Wraps one ViewActionBatch, imported here as AnalyticTracker, so it can be passed as a single
 * object.
 */
package app.profile.di

import app.analytics6.ViewActionBatch as AnalyticTracker

class AnalyticTrackerHolder(
    val analyticTracker: AnalyticTracker,
)
