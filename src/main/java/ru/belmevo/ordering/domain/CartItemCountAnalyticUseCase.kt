/*
 * Reports analytics when one cart line is set to a new quantity. The new cart's line count is
 * always sent first. The finder then looks the line up in the old cart, and its quantity there is
 * compared with selectedCount. A higher target sends an add event. A lower one sends three removal
 * events plus one per-unit event for each removed unit, all in one dispatch call. An equal count,
 * a null old cart or a line the finder does not return sends nothing further.
 */
package ru.belmevo.ordering.domain

import app.analytics.events2.AddToCartEvent
import app.analytics.events2.AfRemoveFromCartEvent
import app.analytics.events2.FbRemoveFromCartEvent
import app.analytics.events2.ProductRemoveFromCartEvent
import app.analytics.events3.CartLinesCountEvent
import app.analytics.events3.ItemRemovedFromCartEvent
import app.analytics.cart.AnalyticCartItemFinder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId
import app.analytics6.ViewActionBatch
import price.rules.ItemCollector

class CartItemCountAnalyticUseCase(
    private val analyticTracker: ViewActionBatch,
    private val analyticItemHelper: AnalyticCartItemFinder
) : UseCaseUnary<CartItemCountAnalyticUseCase.Params, Unit>() {

    override suspend fun execute(countParams: Params) {
        trackCartItemCountChange(countParams)
    }

    fun trackCartItemCountChange(countParams: Params): Unit = with(countParams) {
        // Sent unconditionally, even when the quantity ends up unchanged or the line is not found.
        analyticTracker.dispatch(
            CartLinesCountEvent(newCartFull)
        )
        oldCartFull?.let { oldCart ->
            analyticItemHelper.findCartItem(oldCart, id)
                ?.let { item ->
                    if (item.quantity < selectedCount) {
                        // The add event receives the target count, not the difference from the old
                        // quantity.
                        analyticTracker.dispatch(
                            AddToCartEvent(newCartFull, item, selectedCount, true)
                        )
                    } else if (item.quantity > selectedCount) {
                        // This branch guarantees quantity > selectedCount, so the per-unit
                        // difference below is never negative.
                        analyticTracker.dispatch(
                            AfRemoveFromCartEvent(
                                id,
                                oldCart,
                                newCartFull,
                                selectedCount
                            ),
                            ProductRemoveFromCartEvent(
                                id,
                                oldCart,
                                newCartFull,
                                true,
                                selectedCount
                            ),
                            FbRemoveFromCartEvent(listOf(id), oldCart, selectedCount),
                            *ArrayList<ItemCollector>().apply {
                                // Example: an old quantity of 5 and a selectedCount of 2 give
                                // three ItemRemovedFromCartEvent entries, appended after the three
                                // removal events.
                                repeat(item.quantity - selectedCount) {
                                    add(ItemRemovedFromCartEvent(id.productId))
                                }
                            }.toTypedArray()
                        )
                    }
                }
        }
    }

    /**
     * selectedCount is the quantity the line should have after the change. The old quantity comes
     * from oldCartFull.
     */
    data class Params(
        val id: AnalyticCartItemId,
        val selectedCount: Int,
        val oldCartFull: AnalyticCart?,
        val newCartFull: AnalyticCart
    )
}
