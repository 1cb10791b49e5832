/*
 * Reports products that appear on screen while the user scrolls. The viewed items are handed to
 * the appear handler on the IO dispatcher. Each list the handler passes on is split into chunks of
 * 200, and each chunk is sent through the tracker as one ViewItemListEvent. totalCount is shared
 * state: it is set before each hand-off and read when the events are built.
 */
package ru.belmevo.ordering.analytic.helpers

import app.analytics.events2.ViewItemListEvent
import dispatchers.DispatcherProvider
import cart.tracking.ChunkedRequestFactory as ViewItemListEventHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.belmevo.analytic.api.managers.ItemAppearHandler
import ru.belmevo.ordering.analytic.model.AnalyticCartItem
import app.analytics6.ViewActionBatch

class OrderingAppearItemsHelper(
    private val analyticTracker: ViewActionBatch,
    private val viewItemListEventHelper: ViewItemListEventHelper,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Holds the size of the full product list from the latest productAppearOnScroll call. The
     * handler reads it when it builds events, so it reflects the most recent call.
     */
    private var totalCount: Int = 0

    /**
     * Example: 450 items become chunks of 200, 200 and 50. That gives three events in one track
     * call, each with the same totalCount and an empty sort.
     */
    private val productsAppearHandler = ItemAppearHandler<AnalyticCartItem> { items ->
        items.chunked(200).toAnalyticViewItemList(
            totalCount = totalCount,
            sort = ""
        ).let { events ->
            analyticTracker.track(*events.toTypedArray())
        }
    }

    fun productAppearOnScroll(viewedProducts: ArrayList<AnalyticCartItem>, allProducts: ArrayList<AnalyticCartItem>) {
        this.totalCount = allProducts.size
        CoroutineScope(dispatcherProvider.io).launch {
            // The handler gets a copy, so later changes to the caller's list do not reach it.
            viewedProducts.toMutableList().let { list ->
                productsAppearHandler.appearOnScroll(list)
            }
        }
    }

    /** Forgets the items already reported, so they are reported again when they next appear. */
    fun clearTrackedAppearItems() = productsAppearHandler.clear()

    /** Sends the appeared items still waiting for the handler's delay. */
    fun trackAppearItems() = productsAppearHandler.flush()

    /**
     * Keeps the chunk order and builds one event per chunk.
     */
    private fun List<List<AnalyticCartItem>>.toAnalyticViewItemList(
        totalCount: Int,
        sort: String
    ) = map { list ->
        ViewItemListEvent(1, totalCount, sort, list)
    }

}
