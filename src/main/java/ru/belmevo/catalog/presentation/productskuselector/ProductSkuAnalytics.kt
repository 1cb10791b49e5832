/*
 * Holds the analytics tracker that the SKU selector's view model and callback report size and SKU
 * events through.
 */
package ru.belmevo.catalog.presentation.productskuselector

import app.analytics6.ViewActionBatch as AnalyticTracker

class ProductSkuAnalytics(
    val analyticTracker: AnalyticTracker
)
