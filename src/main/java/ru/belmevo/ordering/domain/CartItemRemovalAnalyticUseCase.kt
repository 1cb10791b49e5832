/*
 * Reports a line reappearing in the cart. First it sends the new cart's line count. It then looks
 * the line up in the new cart, checking available items before sold-out lines. If the line is
 * found, it is tagged with the CartUnavailable source and an add event is sent for its full
 * quantity.
 */
package ru.belmevo.ordering.domain

import app.analytics.events2.AddToCartEvent
import app.analytics.events3.CartLinesCountEvent
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.helpers.ItemSource
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId
import app.analytics6.ViewActionBatch

class CartItemRemovalAnalyticUseCase(
    private val analyticTracker: ViewActionBatch
) : UseCaseUnary<CartItemRemovalAnalyticUseCase.Params, Unit>() {

    override suspend fun execute(removalParams: Params) {
        trackCartItemRemoval(removalParams)
    }

    fun trackCartItemRemoval(removalParams: Params): Unit = with(removalParams) {
        analyticTracker.dispatch(CartLinesCountEvent(newCartFull))
        // If the id appears in both lists, the available entry wins. If it appears in neither, no
        // add event is sent.
        val item = newCartFull.availableItems.firstOrNull { it.cartItemId == cartItemId }
        val soldOutItem = newCartFull.soldOutLines.firstOrNull { it.cartItemId == cartItemId }
        (item ?: soldOutItem)?.let { newItem ->
            newItem.itemSource = ItemSource.CartUnavailable
            analyticTracker.dispatch(AddToCartEvent(newCartFull, newItem, newItem.quantity, false))
        }
    }

    data class Params(
        val cartItemId: AnalyticCartItemId,
        val newCartFull: AnalyticCart
    )
}
