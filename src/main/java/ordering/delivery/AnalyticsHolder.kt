package ordering.delivery

import app.analytics6.ViewActionBatch

/**
 * Carries only the tracker and has no behaviour of its own.
 */
internal class AnalyticsHolder(val analyticTracker: ViewActionBatch)
