package tracker.challenge.ui

import app.analytics6.ViewActionBatch

/**
 * Holds a ViewActionBatch so it can be injected as a separate type.
 */
class AnalyticsHolder(val analyticTracker: ViewActionBatch)
