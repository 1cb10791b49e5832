/*
 * Turns ordering and cart models into analytics payloads: order summaries, carts and per-item
 * price products. Every item price goes through PriceCalculator: calculateTotal gets a catalog and
 * a retail price, getPriceRules gets the discount amount, and getDiscount converts order-level
 * totals. The size of an item is found by matching its params against a localized param name,
 * which is read once and shared by all mapping methods. Gift-card orders (EgcOrder) have no real
 * items, so they are reported as one pseudo-product with empty ids, quantity 1 and a zero
 * discount.
 */
package ru.belmevo.ordering.analytic.mappers

import app.analytics.cart.AnalyticCartItemFinder
import app.checkout.Cart
import app.checkout.IdentifiedOrderSummary
import app.checkout.PgProductMiddle
import app.checkout.PriceProduct
import app.checkout.SkuProduct
import app.ordering.cart2.EgcOrder
import app.pricing2.minus
import app.pricing2.plus
import app.product.model2.PgProductAvailability
import app.product.model2.PgProductSkuQuantity
import java.math.BigDecimal
import kz.belmevo.android.app.R
import ordering.PickupDateFormatter
import order.info.OrderSummary
import price.rules.PriceCalculator
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItem
import ru.belmevo.ordering.analytic.model.AnalyticObtainPoint
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.data.model.CartItemParams
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.ordering.data.model.OrderProductItem

class PgAnalyticMapper(
    val analyticPriceMapper: PriceCalculator,
    val analyticItemHelper: AnalyticCartItemFinder,
    private val resourcesRepository: ResourcesRepository,
    val dateFormatter: PickupDateFormatter
) {

    /**
     * Resolved from resources on first use and then cached for the life of this instance. Matching
     * is exact string equality, so a param name that differs in case or spacing is not treated as
     * size.
     */
    private val sizeParamName by lazy { resourcesRepository.getString(R.string.analytic_cart_size_param) }

    /**
     * Dispatches on the concrete OrderSummary subtype. Any other subtype throws
     * IllegalStateException through error().
     */
    fun mapOrder(order: OrderSummary): IdentifiedOrderSummary = when (order) {
        is Order -> {
            val orderId = order.number
            val totals = order.totals
            // These getDiscount results fill the first three positional slots of
            // IdentifiedOrderSummary: order discount, delivery cost and paid bonuses. The EgcOrder
            // branch passes 0f in the last two slots.
            val orderDiscount = analyticPriceMapper.getDiscount(totals.totalCost)
            val paidBonuses = analyticPriceMapper.getDiscount(totals.totalBonusesUsed)
            val deliveryCost = analyticPriceMapper.getDiscount(totals.totalDeliveryCost)
            val info = order.deliveryInfo
            val shippingMethod = info.shippingMethod
            val shippingMethodLevel = info.shippingMethodLevel
            val paymentMethod = order.payment.paymentMethod.paymentMethod

            val products = mutableListOf<PriceProduct>()
            order.items.forEach { item ->
                val productId = item.productId.orEmpty()
                val skuId = item.skuId.toString()
                val amount = item.amount
                val priceWithoutDiscount = item.totalPrice
                val promoOrderDiscount = item.itemDiscount
                // totalPrice is passed as the catalog price, and adding itemDiscount to it gives
                // the retail price. For example, totalPrice 900 with itemDiscount 100 yields a
                // retail price of 1000 and a discount of 100.
                val productTotalPrice = priceWithoutDiscount + promoOrderDiscount
                val priceTotal = analyticPriceMapper.calculateTotal(
                    catalogPrice = priceWithoutDiscount,
                    retailPrice = productTotalPrice,
                    personalPrice = null
                )
                val discounts = analyticPriceMapper.getPriceRules(promoOrderDiscount)
                val name = item.name
                // The first matching param wins and later duplicates are ignored. The size is null
                // when the item has no size param.
                val size = item.params.firstOrNull { param ->
                    param.name == sizeParamName
                }?.value

                val product = PriceProduct(
                    id = productId,
                    prices = priceTotal,
                    discounts = discounts,
                    name = name,
                    skuId = skuId,
                    size = size,
                    quantity = amount
                )
                products.add(product)
            }

            IdentifiedOrderSummary(
                orderDiscount,
                deliveryCost,
                paidBonuses,
                promocodes = order.promoCodes?.takeIf { promoCodes -> promoCodes.isNotEmpty() },
                shippingMethod = shippingMethod,
                shippingMethodLevel = shippingMethodLevel,
                paymentMethod = paymentMethod,
                id = orderId,
                products = products
            )
        }
        is EgcOrder -> {
            val orderId = order.number
            val total = order.totalCost
            val orderDiscount = analyticPriceMapper.getDiscount(total)
            val info = order.deliveryInfo
            val shippingMethod = info.shippingMethod
            val shippingMethodLevel = info.shippingMethodLevel
            val paymentMethod = order.payment.paymentMethod.paymentMethod

            // Catalog and retail prices are both the order total, so the gift card shows no
            // markdown.
            val priceTotal = analyticPriceMapper.calculateTotal(
                    catalogPrice = total,
                    retailPrice = total,
                    personalPrice = null
                )
            // The zero discount uses the order's currency so it matches the currency of the total.
            val discounts = analyticPriceMapper.getPriceRules(Price(0, total.currency))
            // One synthetic product with an empty id and sku, the localized gift-card title,
            // quantity 1 and no size.
            val products = listOf(
                PriceProduct(
                    id = "",
                    prices = priceTotal,
                    discounts = discounts,
                    name = resourcesRepository.getString(R.string.egc_title),
                    skuId = "",
                    quantity = 1
                )
            )
            IdentifiedOrderSummary(
                orderDiscount,
                0f,
                0f,
                promocodes = null,
                shippingMethod = shippingMethod,
                shippingMethodLevel = shippingMethodLevel,
                paymentMethod = paymentMethod,
                id = orderId,
                products = products
            )
        }
        else -> error("Implement CommonOrder descendant fromModelToShortAnalytic method")
    }

    /**
     * Retail price is catalogPrice plus catalogDiscount, and the discount rule is catalogDiscount.
     * For example, 500 plus 50 gives a retail price of 550 and a discount of 50. Quantity is a
     * separate parameter, so the caller decides the reported count instead of it being taken from
     * the item.
     */
    fun mapCartItem(
        item: AnalyticCartItem,
        quantity: Int
    ): PgProductSkuQuantity = with(item) {
        PgProductSkuQuantity(
            id = cartItemId.productId,
            skuId = cartItemId.sku.toString(),
            quantity = quantity,
            prices = analyticPriceMapper.calculateTotal(catalogPrice = catalogPrice, retailPrice = catalogPrice + catalogDiscount, personalPrice = null),
            discounts = analyticPriceMapper.getPriceRules(catalogDiscount),
            name = name,
            size = findSizeParam(params)
        )
    }

    /**
     * Builds the same gift-card pseudo-product as the EgcOrder branch of mapOrder, but typed as
     * SkuProduct.
     */
    fun fromCommonOrder(order: EgcOrder): SkuProduct {
        val productTitle = resourcesRepository.getString(R.string.egc_title)
        val totalCost = order.totalCost
        return SkuProduct(
            id = "",
            prices = analyticPriceMapper.calculateTotal(
                    catalogPrice = totalCost,
                    retailPrice = totalCost,
                    personalPrice = null
                ),
            discounts = analyticPriceMapper.getPriceRules(
                Price(0, order.totalCost.currency)
            ),
            name = productTitle,
            skuId = "",
            quantity = 1
        )
    }

    /**
     * Only availableItems are mapped, and each item keeps its own quantity.
     */
    fun mapCart(cart: AnalyticCart): Cart = Cart(
        products = cart.availableItems.map { analyticCartItem ->
            mapCartItem(analyticCartItem, quantity = analyticCartItem.quantity)
        }
    )

    /**
     * Maps unallocatedItems instead. When there are none, products is null, but a Cart is still
     * returned.
     */
    fun mapCartOrNull(cart: AnalyticCart): Cart = Cart(
        products = cart.unallocatedItems
            .map { analyticCartItem -> mapCartItem(analyticCartItem, quantity = analyticCartItem.quantity) }
            .takeIf { items -> items.isNotEmpty() }
    )

    /**
     * Unlike mapOrder, the retail price here is priceWithoutDiscount and the discount is the
     * difference from totalPrice. For example, 1000 and 850 give a discount of 150.
     */
    fun mapProductItem(productItem: OrderProductItem): SkuProduct = with(productItem) {
        SkuProduct(
            id = productId.orEmpty(),
            skuId = skuId.toString(),
            quantity = amount,
            prices = analyticPriceMapper.calculateTotal(catalogPrice = totalPrice, retailPrice = priceWithoutDiscount, personalPrice = null),
            discounts = analyticPriceMapper.getPriceRules(priceWithoutDiscount - totalPrice),
            name = name,
            size = params.firstOrNull { param ->
                param.name == sizeParamName
            }?.value,
        )
    }

    fun mapObtainPoint(
        obtainPoint: AnalyticObtainPoint,
        promoCodes: List<String>
    ): IdentifiedOrderSummary = with(obtainPoint) {
        // The three leading positional values are totals.totalCost, catalogDiscount and promo,
        // each passed through getDiscount. Each product gets the constant price BigDecimal.ONE,
        // availability flags from its delivery types, and the same catalog-plus-discount pricing
        // as mapCartItem.
        IdentifiedOrderSummary(
            analyticPriceMapper.getDiscount(totals.totalCost),
            analyticPriceMapper.getDiscount(totals.catalogDiscount),
            analyticPriceMapper.getDiscount(totals.promo),
            shippingMethod = shippingMethod,
            shippingMethodLevel = shippingMethodLevel,
            paymentMethod = paymentMethod,
            id = potentialOrderId,
            products = cartItems.map { cartItem ->
                PriceProduct(
                    id = cartItem.cartItemId.productId,
                    skuId = cartItem.cartItemId.sku.toString(),
                    quantity = cartItem.quantity,
                    prices = analyticPriceMapper.calculateTotal(
                    catalogPrice = cartItem.catalogPrice,
                    retailPrice = cartItem.catalogPrice + cartItem.catalogDiscount,
                    personalPrice = null
                ),
                    discounts = analyticPriceMapper.getPriceRules(cartItem.catalogDiscount),
                    name = cartItem.name,
                    price = BigDecimal.ONE,
                    availability = toDeliveryTypeFlags(cartItem.deliveryTypes),
                    size = findSizeParam(cartItem.params)
                )
            },
            promocodes = promoCodes.takeIf { promoCodes -> promoCodes.isNotEmpty() }
        )
    }

    /**
     * This payload carries no discounts or name, only the ids, the quantity, the computed prices
     * and the size.
     */
    fun mapFullCartItem(cartItem: CartItemFull): PgProductMiddle = with(cartItem) {
        PgProductMiddle(
            id = cartItemId.productId,
            skuId = cartItemId.sku.toString(),
            quantity = quantity,
            prices = analyticPriceMapper.calculateTotal(catalogPrice = catalogPrice, retailPrice = catalogPrice + catalogDiscount, personalPrice = null),
            size = findSizeParam(params)
        )
    }

    /**
     * Shared size lookup. Returns null for an empty list or when no param has the size name.
     */
    fun findSizeParam(params: List<CartItemParams>): String? = params.firstOrNull { param ->
        param.name == sizeParamName
    }?.value

    companion object {

        /**
         * Each flag is true when at least one item has that type, so an empty list gives all false
         * and duplicate types change nothing. It lives in the companion object, so it can be
         * called without a mapper instance.
         */
        fun toDeliveryTypeFlags(items: List<DeliveryTypeItem>): PgProductAvailability = PgProductAvailability(
            delivery = items.any { item -> item.type == DeliveryTypeItem.Type.DELIVERY },
            pickUp = items.any { item -> item.type == DeliveryTypeItem.Type.PICKUP },
            pickPoint = items.any { item -> item.type == DeliveryTypeItem.Type.PICKPOINT }
        )
    }
}
