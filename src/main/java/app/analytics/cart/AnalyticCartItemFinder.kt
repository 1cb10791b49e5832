package app.analytics.cart

import ru.belmevo.ordering.analytic.helpers.ItemSource
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItem
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId

class AnalyticCartItemFinder {

    // The finder is handed around as an instance (analyticItemHelper, itemHelper, cartItemFinder).
        /**
         * Looks the item up among the available items first and falls back to the
         * other item lists; an item with an unknown source takes the source of [cartItemId].
         */
        fun findCartItem(
            cart: AnalyticCart,
            cartItemId: AnalyticCartItemId
        ): AnalyticCartItem? {
            val cartItem = cart.availableItems.find {
                it.cartItemId == cartItemId
            }?.also {
                // The found item is changed in place, so later readers of the same cart see the
                // source of cartItemId instead of Other.
                if (it.itemSource == ItemSource.Other) {
                    it.itemSource = cartItemId.itemSource
                }
            }
            return cartItem ?: findDeletedOrSoldOut(cart, cartItemId)
        }

        private fun findDeletedOrSoldOut(
            cart: AnalyticCart,
            cartItemId: AnalyticCartItemId
        ): AnalyticCartItem? {
            // Sold-out lines come before deleted items, so an id present in both lists resolves to
            // the sold-out entry.
            return (cart.soldOutLines + cart.deletedItems).find {
                it.cartItemId == cartItemId
            }?.also {
                if (it.itemSource == ItemSource.Other) {
                    it.itemSource = cartItemId.itemSource
                }
            }
        }
    
}
