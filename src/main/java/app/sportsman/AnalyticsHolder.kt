/*
 * Holds the ViewActionBatch through which view models dispatch analytics events.
 */
package app.sportsman

import app.analytics6.ViewActionBatch

class AnalyticsHolder(val analyticTracker: ViewActionBatch)
