package geo.selectcity

import app.analytics6.ViewActionBatch

/**
 * Holds the ViewActionBatch tracker that city-selection events go through.
 */
class SelectCityAnalytics(
    private val analyticTracker: ViewActionBatch
)
