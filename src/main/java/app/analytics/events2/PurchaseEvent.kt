/*
 * Builds purchase analytics for one order in two payload shapes from the same Order. onResult
 * fills the AppsFlyer Purchase item through AnalyticCartMapper, and onItem fills the Firebase
 * PurchaseParams through AnalyticEventMapper. Money values go through getDiscount or convertPrice
 * and are then cut to Int or Long. getText and key both return "purchase", the first from
 * eventName and the second from appsFlyerEventName.
 */
package app.analytics.events2

import app.analytics.cart.AnalyticCartMapper
import app.analytics.cart.AnalyticEventMapper
import app.callbacks4.ItemCallback
import app.callbacks4.ResultCallback
import app.order.model.Order as OrderParams
import app.order.model.OrderProduct
import analytics.EcommerceItem
import analytics.event2.PurchaseEvent as PurchaseParams
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.params.appsflyer.Purchase
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.Order
import storage.flags.TextProvider

data class PurchaseEvent(
    val order: Order
) : ItemCollector(),
    TextProvider,
    KeyProvider,
    ItemCallback,
    ResultCallback {

    val eventName: String = "purchase"

    /**
     * AppsFlyer
     */
    override fun onResult(appsFlyerAnalyticMapper: AnalyticCartMapper) {
        val priceCalculator = appsFlyerAnalyticMapper.analyticPriceMapper

        val orderId = order.number
        val orderValue = priceCalculator.getDiscount(order.totals.totalCost)
        val orderPayment = order.payment.paymentMethod.id.name
        val orderBonusValue = priceCalculator.getDiscount(order.totals.totalBonusesUsed)
        // This when is an expression over all four delivery types, so a new type is a compile
        // error until it is mapped; PICKUP is reported as internal_pickup and PICKPOINT as
        // external_pickup.
        val orderDeliveryWay = when (order.deliveryInfo.type.type) {
            DeliveryTypeItem.Type.PICKUP -> "internal_pickup"
            DeliveryTypeItem.Type.DELIVERY -> "delivery"
            DeliveryTypeItem.Type.PICKPOINT -> "external_pickup"
            DeliveryTypeItem.Type.DELIVERY_EGC -> "delivery_egc"
        }
        val orderDeliveryValue = priceCalculator.getDiscount(order.totals.totalDeliveryCost)
        // Each order item becomes an OrderProduct, and a discount that converts to exactly 0F is
        // sent as null, so zero discounts are left out.
        val orderProducts = order.items.map {
            OrderProduct(
                productPrice = priceCalculator.getDiscount(it.totalPrice),
                productDiscount = priceCalculator.getDiscount(it.itemDiscount).takeIf { it != 0F },
                productQuantity = it.amount,
                productName = it.name,
                productId = it.productId,
                productSku = it.skuId.toString()
            )
        }
        // Promo codes are sent only when the list is neither null nor empty; otherwise the field
        // is null.
        val orderPromocode = order.promoCodes.takeIf { !it.isNullOrEmpty() }

        val orderParams = OrderParams(
            orderId = orderId,
            orderValue = orderValue,
            orderPayment = orderPayment,
            orderBonusValue = orderBonusValue,
            orderDeliveryWay = orderDeliveryWay,
            orderDeliveryValue = orderDeliveryValue,
            promocode = orderPromocode,
            products = orderProducts
        )

        // afRevenue truncates the total and the delivery cost to Int separately before subtracting
        // them, so 1099.9 and 199.5 give 1099 - 199 = 900. afContentId and afContent get the same
        // product-id list, and afPrice and afQuantity follow order.items in the same order.
        addItems(
            Purchase(
                orderParams,
                afRevenue = priceCalculator.getDiscount(order.totals.totalCost).toInt() - priceCalculator.getDiscount(order.totals.totalDeliveryCost).toInt(),
                afReceiptId = order.number,
                afContentId = AnalyticCartMapper.getOrderProductIds(order),
                afContent = AnalyticCartMapper.getOrderProductIds(order),
                afPrice = order.items.map {
                    // The AppsFlyer price is taken before the item discount, not from totalPrice.
                    priceCalculator.getDiscount(it.priceWithoutDiscount).toInt()
                },
                afQuantity = order.items.map { it.amount },
                afCurrency = order.totals.totalCost.currency
            )
        )
    }

    /**
     * Firebase
     */
    override fun onItem(firebaseAnalyticMapper: AnalyticEventMapper) {
        // Order totals here go through convertPrice, and value alone is kept as a Long. The coupon
        // joins non-empty promo codes with joinToString's default ", " separator, and null or
        // empty codes give a null coupon.
        addItems(
            PurchaseParams(
                currency = order.totals.totalCost.currency,
                value = firebaseAnalyticMapper.convertPrice(order.totals.totalCost).toLong(),
                transactionId = order.number,
                bonusAmount = firebaseAnalyticMapper.convertPrice(order.totals.totalBonusesUsed).toInt(),
                discountAmount = firebaseAnalyticMapper.convertPrice(order.totals.catalogDiscount).toInt(),
                coupon = order.promoCodes
                    ?.takeIf { it.isNotEmpty() }
                    ?.joinToString(),
                promocodeAmount = firebaseAnalyticMapper.convertPrice(order.totals.promocodeDiscount).toInt(),
                shipping = firebaseAnalyticMapper.convertPrice(order.totals.totalDeliveryCost).toInt(),
                items = ArrayList(order.items.map {
                    // Item prices and discounts use analyticPriceMapper.getDiscount rather than
                    // convertPrice, and the price is the undiscounted one.
                    EcommerceItem(
                        itemId = it.productId,
                        itemName = it.name,
                        currency = it.totalPrice.currency,
                        price = firebaseAnalyticMapper.analyticPriceMapper.getDiscount(it.priceWithoutDiscount)
                            .toInt(),
                        discount = firebaseAnalyticMapper.analyticPriceMapper.getDiscount(it.itemDiscount)
                            .toInt(),
                        itemSku = it.skuId.toString(),
                        quantity = it.amount
                    )
                })
            )
        )
    }

    override fun getText(): String {
        return eventName
    }

    /**
     * key returns appsFlyerEventName, which is set when the object is built and equals eventName.
     */
    override fun key() = appsFlyerEventName

    val appsFlyerEventName = "purchase"
}
