package ru.belmevo.catalog.presentation.productskuselector

import analytics.AnalyticTracker

/**
 * Wraps the tracker that the selector callback reaches through the view model.
 */
class ProductSkuAnalytics(
    val analyticTracker: AnalyticTracker
)
