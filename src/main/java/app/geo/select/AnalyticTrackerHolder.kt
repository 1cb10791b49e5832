/*
 * Holds a single ViewActionBatch, exposed read-only as analyticTracker.
 */
package app.geo.select

import app.analytics6.ViewActionBatch

class AnalyticTrackerHolder(val analyticTracker: ViewActionBatch)
