package app.ui.handlers

import app.analytics6.ViewActionBatch

/**
 * Holds one ViewActionBatch so callers can track events through analyticTracker.
 */
class AnalyticsHolder(
    val analyticTracker: ViewActionBatch
)
