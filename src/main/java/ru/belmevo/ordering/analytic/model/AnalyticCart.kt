/*
 * Adapts two cart snapshot types, CartFull and CartFull2, into one read-only view that analytics
 * code can query without knowing which cart shape it holds. Each subclass wraps one snapshot and
 * computes each overridden counter and item list lazily on first access, then caches it, so
 * repeated reads do not rescan the lists. Cart reads quantities and items straight from its
 * snapshot. Cart2 often holds only item ids in obtain points and unallocated lists, and resolves
 * them against availableItems by matching cartItemId. getItemsForPotentialOrder returns a new
 * ArrayList of the items for one obtain point.
 */
package ru.belmevo.ordering.analytic.model

import carthelpers.allCartItems
import app.ordering.cart2.CartFull
import app.ordering.model.CartFull2
import ru.belmevo.ordering.data.model.CartTotals

sealed class AnalyticCart {
    abstract val productsQuantityTotal: Int
    abstract val productsQuantityAvailable: Int
    abstract val cartLinesCount: Int
    abstract val availableItems: List<AnalyticCartItem>
    abstract val unallocatedItems: List<AnalyticCartItem>
    abstract val totals: CartTotals
    abstract val soldOutLines: List<AnalyticCartItem>
    abstract val deletedItems: List<AnalyticCartItem>
    abstract val unallocatedItemsCount: Int
    abstract val obtainPointsProductsQuantity: Int
    abstract val promoCodes: List<String>
    abstract val isBonusApplied: Boolean
    abstract val hasDisplayedItems: Boolean
    abstract val banners: List<AnalyticBanner>

    abstract fun getItemsForPotentialOrder(potentialOrderId: String): ArrayList<AnalyticCartItem>

    data class Cart(val cartFull: CartFull) : AnalyticCart() {
        // Sums the quantity of unallocated items plus items in every obtain point, so unallocated
        // quantities 2 and 1 and one obtain point holding quantity 3 give 6. Sold-out and deleted
        // lines are not counted here.
        override val cartLinesCount by lazy { cartFull.unallocatedItems.sumOf { it.quantity } + cartFull.obtainPoints.sumOf { op -> op.cartItems.sumOf { it.quantity } } }

        // Mixes units: obtain-point items count by quantity, while sold-out, deleted and
        // unallocated entries count one per line. For example, obtain-point quantity 3, one
        // sold-out line, no deleted lines and two unallocated lines give 6.
        override val productsQuantityTotal by lazy {
            val obtainPointsProductsQuantity = cartFull.obtainPoints.flatMap { it.cartItems }.sumOf { it.quantity }
            val soldOutProductsQuantity = cartFull.soldOutLines.size
            val deletedProductsQuantity = cartFull.deletedItems.size
            val unallocatedProductsQuantity = cartFull.unallocatedItems.size

            return@lazy obtainPointsProductsQuantity + soldOutProductsQuantity + deletedProductsQuantity + unallocatedProductsQuantity
        }

        // Only items already placed in obtain points count as available. Unallocated items are
        // left out.
        override val productsQuantityAvailable by lazy {
            val obtainPointsProductsQuantity = cartFull.obtainPoints.flatMap { it.cartItems }.sumOf { it.quantity }

            obtainPointsProductsQuantity
        }

        override val availableItems by lazy {
            cartFull.allCartItems().map { AnalyticCartItem.Full(it) }
        }

        override val unallocatedItems by lazy {
            cartFull.unallocatedItems.map { AnalyticCartItem.Full(it) }
        }

        override val totals by lazy {
            cartFull.totals
        }

        override val soldOutLines by lazy {
            cartFull.soldOutLines.map { AnalyticCartItem.Middle(it) }
        }

        override val deletedItems by lazy {
            cartFull.deletedItems.map { AnalyticCartItem.Middle(it) }
        }

        override val unallocatedItemsCount by lazy {
            cartFull.unallocatedItems.size
        }

        override val obtainPointsProductsQuantity by lazy {
            cartFull.obtainPoints.flatMap { it.cartItems }.sumOf { it.quantity }
        }

        override val promoCodes by lazy {
            cartFull.promoCodes
        }

        override val isBonusApplied by lazy {
            cartFull.bonusApplied
        }

        override val hasDisplayedItems by lazy {
            // Reading deletedItems and soldOutLines here forces their lazy mapping if it has not
            // happened yet.
            cartFull.allCartItems().isNotEmpty() || deletedItems.isNotEmpty() || soldOutLines.isNotEmpty()
        }

        override val banners by lazy {
            cartFull.banners.map { AnalyticBanner.Cart(it) }
        }

        private val obtainPoints by lazy {
            cartFull.obtainPoints
        }

        override fun getItemsForPotentialOrder(potentialOrderId: String): ArrayList<AnalyticCartItem> {
            // The first obtain point whose potentialOrder.id equals the argument wins. An unknown
            // id yields an empty list rather than null.
            val items = cartFull.obtainPoints.firstOrNull { it.potentialOrder.id == potentialOrderId }?.cartItems.orEmpty()
            return ArrayList(items.map { AnalyticCartItem.Full(it) })
        }
    }

    data class Cart2(val cartFull2: CartFull2) : AnalyticCart() {
        override val productsQuantityTotal by lazy {
            // Cart2 counts each obtain-point item by the size of its linesIds instead of by
            // quantity, so an item with three line ids adds 3.
            val obtainPointsProductsQuantity = cartFull2.obtainPoints.flatMap { it.cartItems }.sumOf { it.cartItemId.linesIds.size }
            val soldOutProductsQuantity = cartFull2.soldOutLines.size
            val deletedProductsQuantity = cartFull2.deletedItems.size
            val unallocatedProductsQuantity = cartFull2.unallocatedItems.size

            return@lazy obtainPointsProductsQuantity + soldOutProductsQuantity + deletedProductsQuantity + unallocatedProductsQuantity
        }

        override val productsQuantityAvailable by lazy {
            val obtainPointsProductsQuantity = cartFull2.obtainPoints.flatMap { it.cartItems }.sumOf { it.cartItemId.linesIds.size }

            obtainPointsProductsQuantity
        }

        override val cartLinesCount: Int by lazy {
            // Sums quantity over availableItems only. This differs from Cart, which adds
            // unallocated and obtain-point quantities.
            cartFull2.availableItems.sumOf { it.quantity }
        }

        override val availableItems by lazy {
            cartFull2.availableItems.map { AnalyticCartItem.Full2(it) }
        }

        override val unallocatedItems by lazy {
            // unallocatedItems holds ids, and each id resolves to the first available item with an
            // equal cartItemId. Ids with no match are dropped, so this list can be shorter than
            // unallocatedItemsCount.
            cartFull2.unallocatedItems
                .mapNotNull { unallocatedItemId ->
                    cartFull2.availableItems.firstOrNull { it.cartItemId == unallocatedItemId }
                }
                .map { AnalyticCartItem.Full2(it) }
        }

        override val totals by lazy {
            cartFull2.totals
        }

        override val soldOutLines by lazy {
            cartFull2.soldOutLines.map { AnalyticCartItem.Middle(it) }
        }

        override val deletedItems by lazy {
            cartFull2.deletedItems.map { AnalyticCartItem.Middle(it) }
        }

        override val unallocatedItemsCount by lazy {
            cartFull2.unallocatedItems.size
        }

        override val obtainPointsProductsQuantity by lazy {
            // Obtain-point entries are resolved through availableItems, and unmatched ids are
            // skipped. An id that appears in two obtain points adds its quantity twice.
            val cartItemIds = cartFull2.obtainPoints.flatMap { it.cartItems }
            cartItemIds.mapNotNull { cartItemId -> cartFull2.availableItems.firstOrNull { it.cartItemId == cartItemId.cartItemId } }
                .sumOf { it.quantity }
        }

        override val promoCodes by lazy {
            cartFull2.promoCodes
        }

        override val isBonusApplied by lazy {
            cartFull2.bonusesInfo.bonusApplied
        }

        override val hasDisplayedItems by lazy {
            cartFull2.availableItems.isNotEmpty() || deletedItems.isNotEmpty() || soldOutLines.isNotEmpty()
        }

        override val banners by lazy {
            cartFull2.banners.map { AnalyticBanner.Cart(it) }
        }

        override fun getItemsForPotentialOrder(potentialOrderId: String): ArrayList<AnalyticCartItem> {
            // Matches on potentialOrder.orderId, whereas Cart matches on potentialOrder.id. Ids
            // without an available item are dropped before wrapping.
            val items = cartFull2.obtainPoints.firstOrNull { it.potentialOrder.orderId == potentialOrderId }?.cartItems.orEmpty()
            val cartItemFull2 = items.mapNotNull { cartItemId ->
                cartFull2.availableItems.firstOrNull { it.cartItemId == cartItemId.cartItemId }
            }
            return ArrayList(cartItemFull2.map { AnalyticCartItem.Full2(it) })
        }
    }
}
