/*
 * Fetches products for the given ids and, when the view model's state holds a stream, sends a
 * quickview or quickview-click analytics event for the first product. Any exception from fetching
 * or tracking is logged and dropped.
 */
package ru.belmevo.stream.presentation.stream

import app.analytics.events.ProductQuickviewClickToProductEvent
import app.analytics.events.ProductQuickviewEvent
import logging.Logger
import ru.belmevo.stream.presentation.streams.StreamAnalyticEvent
import stream2.StreamViewModel
import streams.GetStreamsByProductIdsUseCase

internal suspend fun StreamViewModel.getStreamProductsAndTrackEvent(productIds: List<String>, eventName: String) {
    try {
        val products = getStreamProductsUseCase.execute(GetStreamsByProductIdsUseCase.Params(productIds))
        val stream = state.value?.valueOrNull
        if (stream != null) {
            with(analyticViewModel) {
                // Event names other than the two quickview names track nothing, though the
                // products have already been fetched.
                when (eventName) {
                    StreamAnalyticEvent.PRODUCT_QUICKVIEW.eventName -> {
                        // Only the first product is reported, and an empty result tracks nothing.
                        products.firstOrNull()?.apply {
                            analyticTracker.track(
                                ProductQuickviewEvent(stream, this)
                            )
                        }
                    }
                    StreamAnalyticEvent.PRODUCT_QUICKVIEW_CLICK_TO_PRODUCT.eventName -> {
                        products.firstOrNull()?.apply {
                            analyticTracker.track(
                                ProductQuickviewClickToProductEvent(stream, this)
                            )
                        }
                    }
                }
            }
        }
    } catch (exception: Exception) {
        Logger.print(exception)
    }
}
