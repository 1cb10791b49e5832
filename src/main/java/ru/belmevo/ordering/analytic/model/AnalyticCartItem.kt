/*
 * Adapts four different cart and order models to one analytics view of a line item, so tracking
 * code can read name, prices, ids, parameters and position without knowing which model it came
 * from. Each subclass copies quantity and item source from the wrapped model in its init block,
 * and exposes every other property as a lazy value read from that model on first access and cached
 * afterwards. Because quantity and itemSource are mutable and declared outside the constructors,
 * the data class equals, hashCode and copy ignore them, and copy takes them again from the wrapped
 * model through init.
 */
package ru.belmevo.ordering.analytic.model

import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.analytic.helpers.ItemSource
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.data.model.CartItemMiddle
import ru.belmevo.ordering.data.model.CartItemParams
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.OrderProductItem
import ru.belmevo.ordering.data.model.cart2.CartItemFull2

/**
 * The subclass decides which id form is used (Short or Full), whether delivery types are available
 * and how missing analytic data falls back to defaults.
 */
sealed class AnalyticCartItem {
    abstract val cartItemId: AnalyticCartItemId
    abstract val name: String
    abstract val image: String
    abstract val currency: String
    abstract val catalogPrice: Price
    abstract val totalPrice: Price
    abstract val itemPrice: Price
    abstract val productId: String
    abstract val sku: String
    abstract val catalogDiscount: Price
    abstract val itemPriceWoDiscount: Price
    abstract val deliveryTypes: List<DeliveryTypeItem>
    abstract val params: List<CartItemParams>
    abstract val position: Int
    /**
     * The default of 1 never survives construction, because each subclass init overwrites it with
     * the wrapped model's quantity or amount.
     */
    var quantity: Int = 1

    /**
     * Each subclass init assigns this, so it is set before any caller can read it; the superclass
     * initialisers run first and the subclass init runs right after.
     */
    lateinit var itemSource: ItemSource

    /**
     * Equality comes only from the wrapped CartItemFull. Two instances with different quantity or
     * itemSource still compare equal.
     */
    // A line read back from the stored cart has no analytic (it is @Transient): its source is Other, its position 0.
    data class Full(val cartItemFull: CartItemFull) : AnalyticCartItem() {

        init {
            cartItemFull.let {
                itemSource = it.analytic?.itemSource ?: ItemSource.Other
                quantity = it.quantity
            }
        }

        /**
         * Full and Middle wrap their own cartItemId in the Short id form, while Full2 uses the
         * Full form.
         */
        override val cartItemId: AnalyticCartItemId by lazy {
            AnalyticCartItemId.Short(cartItemFull.cartItemId)
        }
        override val name: String by lazy { cartItemFull.name }
        override val image: String by lazy { cartItemFull.image }
        override val currency: String by lazy { cartItemFull.totalPrice.currency }
        override val catalogPrice: Price by lazy { cartItemFull.catalogPrice }
        override val totalPrice: Price by lazy { cartItemFull.totalPrice }
        override val itemPrice: Price by lazy { cartItemFull.itemPrice }
        override val productId: String by lazy { cartItemFull.cartItemId.productId }
        override val sku: String by lazy { cartItemFull.cartItemId.sku.toString() }
        override val catalogDiscount: Price by lazy { cartItemFull.catalogDiscount }
        override val itemPriceWoDiscount: Price by lazy { cartItemFull.itemPriceWoDiscount }
        /**
         * Full is the only subclass that reads delivery types from its model; Full2, Middle and
         * Order always report an empty list.
         */
        override val deliveryTypes: List<DeliveryTypeItem> by lazy { cartItemFull.deliveryInfo.deliveryTypes }
        override val params: List<CartItemParams> by lazy { cartItemFull.params }
        override val position: Int by lazy { cartItemFull.analytic?.position ?: 0 }
    }

    /**
     * Mirrors Full but wraps the cart2 model. The only other differences are the Full id form and
     * an empty delivery type list.
     */
    data class Full2(val cartItemFull: CartItemFull2) : AnalyticCartItem() {

        init {
            cartItemFull.let {
                itemSource = it.analytic?.itemSource ?: ItemSource.Other
                quantity = it.quantity
            }
        }

        override val cartItemId: AnalyticCartItemId by lazy {
            AnalyticCartItemId.Full(cartItemFull.cartItemId)
        }
        override val name: String by lazy { cartItemFull.name }
        override val image: String by lazy { cartItemFull.image }
        override val currency: String by lazy { cartItemFull.totalPrice.currency }
        override val catalogPrice: Price by lazy { cartItemFull.catalogPrice }
        override val totalPrice: Price by lazy { cartItemFull.totalPrice }
        override val itemPrice: Price by lazy { cartItemFull.itemPrice }
        override val productId: String by lazy { cartItemFull.cartItemId.productId }
        override val sku: String by lazy { cartItemFull.cartItemId.sku.toString() }
        override val catalogDiscount: Price by lazy { cartItemFull.catalogDiscount }
        override val itemPriceWoDiscount: Price by lazy { cartItemFull.itemPriceWoDiscount }
        /**
         * Always empty, because this view never reads delivery data from the cart2 model.
         */
        override val deliveryTypes: List<DeliveryTypeItem> by lazy { emptyList() }
        override val params: List<CartItemParams> by lazy { cartItemFull.params }
        override val position: Int by lazy { cartItemFull.analytic?.position ?: 0 }
    }

    /**
     * Same mapping as Full for the middle cart model, except that deliveryTypes is always empty.
     */
    data class Middle(val cartItemMiddle: CartItemMiddle) : AnalyticCartItem() {

        init {
            cartItemMiddle.let {
                itemSource = it.analytic?.itemSource ?: ItemSource.Other
                quantity = it.quantity
            }
        }

        override val cartItemId: AnalyticCartItemId by lazy {
            AnalyticCartItemId.Short(cartItemMiddle.cartItemId)
        }
        override val name: String by lazy { cartItemMiddle.name }
        override val image: String by lazy { cartItemMiddle.image }
        override val currency: String by lazy { cartItemMiddle.totalPrice.currency }
        override val catalogPrice: Price by lazy { cartItemMiddle.catalogPrice }
        override val totalPrice: Price by lazy { cartItemMiddle.totalPrice }
        override val itemPrice: Price by lazy { cartItemMiddle.itemPrice }
        override val productId: String by lazy { cartItemMiddle.cartItemId.productId }
        override val sku: String by lazy { cartItemMiddle.cartItemId.sku.toString() }
        override val catalogDiscount: Price by lazy { cartItemMiddle.catalogDiscount }
        override val itemPriceWoDiscount: Price by lazy { cartItemMiddle.itemPriceWoDiscount }
        override val deliveryTypes: List<DeliveryTypeItem> by lazy { emptyList() }
        override val params: List<CartItemParams> by lazy { cartItemMiddle.params }
        override val position: Int by lazy { cartItemMiddle.analytic?.position ?: 0 }
    }

    /**
     * Maps a product line of a placed order. Its quantity comes from amount, and analytic is read
     * without a null check, so only its source and index fall back to defaults.
     */
    data class Order(val orderProductItem: OrderProductItem) : AnalyticCartItem() {

        init {
            orderProductItem.let {
                itemSource = it.analytic.source ?: ItemSource.Other
                quantity = it.amount
            }
        }

        override val cartItemId: AnalyticCartItemId by lazy {
            // With no cart id on an order line, the Short id is assembled from the product id
            // (empty if null), the sku as text and the analytic source, with Other used when the
            // source is null.
            AnalyticCartItemId.Short(
                orderProductItem.productId.orEmpty(),
                orderProductItem.skuId.toString(),
                orderProductItem.analytic.source ?: ItemSource.Other
            )
        }
        override val name: String by lazy { orderProductItem.name }
        override val image: String by lazy { orderProductItem.image.orEmpty() }
        override val currency: String by lazy { orderProductItem.totalPrice.currency }
        /**
         * An order line has no separate catalog price, so catalogPrice repeats totalPrice.
         * itemPrice and catalogDiscount below both take itemDiscount.
         */
        override val catalogPrice: Price by lazy { orderProductItem.totalPrice }
        override val totalPrice: Price by lazy { orderProductItem.totalPrice }
        override val itemPrice: Price by lazy { orderProductItem.itemDiscount }
        override val productId: String by lazy { orderProductItem.productId.orEmpty() }
        override val sku: String by lazy { orderProductItem.skuId.toString() }
        override val catalogDiscount: Price by lazy { orderProductItem.itemDiscount }
        /**
         * Derives the per-unit price before discount from the line sum. For example, a sum of 300
         * with amount 3 gives 100 in the same currency. The result is meaningful only when amount
         * is non-zero.
         */
        override val itemPriceWoDiscount: Price by lazy { orderProductItem.sumPriceWithoutDiscount.let { Price(it.value / orderProductItem.amount, it.currency) } }
        override val deliveryTypes: List<DeliveryTypeItem> by lazy { emptyList() }
        /**
         * Order parameters are rebuilt as cart parameters, and a null value becomes an empty
         * string.
         */
        override val params: List<CartItemParams> by lazy { orderProductItem.params.map { CartItemParams(it.name, it.value.orEmpty()) } }
        /**
         * The position comes from the analytic index, and 0 is used when that index is null.
         */
        override val position: Int by lazy { orderProductItem.analytic.index ?: 0 }
    }
}
