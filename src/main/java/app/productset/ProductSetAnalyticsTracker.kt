package app.productset

import app.analytics6.ViewActionBatch

/**
 * Wraps the tracker so the view model sends events through it.
 */
class ProductSetAnalyticsTracker(val analyticTracker: ViewActionBatch)
