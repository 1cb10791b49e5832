/*
 * Reports analytics for lines taken out of the cart. execute delegates to trackCartChange. When
 * the cart before the change is known, it sends two removal events per line, each followed by one
 * event per removed unit. It then sends a single batched removal event for all ids and the new
 * cart's line count. Separately, an EmptyEvent is sent whenever the new cart shows no items.
 */
package ru.belmevo.ordering.domain

import app.analytics.events2.AfRemoveFromCartEvent
import app.analytics.events2.FbRemoveFromCartEvent
import app.analytics.events2.ProductRemoveFromCartEvent
import app.analytics.events3.CartLinesCountEvent
import app.analytics.events3.EmptyEvent
import app.analytics.events3.ItemRemovedFromCartEvent
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import app.analytics6.ViewActionBatch
import price.rules.ItemCollector

class CartChangeAnalyticUseCase(
    private val analyticTracker: ViewActionBatch
) : UseCaseUnary<CartChangeAnalyticUseCase.Params, Unit>() {

    override suspend fun execute(cartChangeParams: Params) {
        trackCartChange(cartChangeParams)
    }

    fun trackCartChange(cartChangeParams: Params): Unit = with(cartChangeParams) {
        // Without an old cart there is no quantity to report, so only the empty-cart check below
        // runs.
        if (oldCartFull != null) {
            val cartItemIds = ids.map { AnalyticCartItemId.Full(it) }
            cartItemIds
                .forEach { cartItemId ->
                    analyticTracker.dispatch(
                        ProductRemoveFromCartEvent(cartItemId, oldCartFull, newCartFull, false, 0),
                        AfRemoveFromCartEvent(cartItemId = cartItemId, oldCartFull = oldCartFull, newCartFull = newCartFull, selectedCount = 0),
                        *ArrayList<ItemCollector>().apply {
                            // One removal event per unit; falls back to sold-out lines, then to a single unit
                            repeat(
                                oldCartFull.availableItems.firstOrNull { it.cartItemId == cartItemId }?.quantity
                                    ?: oldCartFull.soldOutLines.firstOrNull { it.cartItemId == cartItemId }?.quantity
                                    ?: 1
                            ) {
                                // Example: a line with quantity 3 in availableItems adds three of
                                // these events to the same dispatch call. A line found in neither
                                // list adds one, and a quantity of 0 adds none.
                                add(ItemRemovedFromCartEvent(cartItemId.productId))
                            }
                        }.toTypedArray()
                    )
                }
            // Sent once after the loop with every id, rather than once per line.
            analyticTracker.dispatch(FbRemoveFromCartEvent(cartItemIds, oldCartFull, 0))
            analyticTracker.dispatch(CartLinesCountEvent(newCartFull))
        }
        // This check does not depend on oldCartFull, so it also runs when nothing was reported
        // above.
        if (!newCartFull.hasDisplayedItems) {
            analyticTracker.dispatch(EmptyEvent)
        }
    }

    data class Params(
        val ids: List<CartItemIdWithLines>,
        val oldCartFull: AnalyticCart?,
        val newCartFull: AnalyticCart
    )
}
