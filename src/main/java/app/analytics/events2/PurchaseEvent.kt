package app.analytics.events2

import app.analytics.cart.AnalyticCartMapper
import app.analytics.cart.AnalyticEventMapper
import app.callbacks4.ItemCallback
import app.callbacks4.ResultCallback
import app.order.model.OrderParams
import app.order.model.OrderProduct
import analytics.EcommerceItem
import firebase.PurchaseParams
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.params.appsflyer.Purchase
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.Order
import storage.flags.TextProvider

/**
 * One order feeds two payloads: onResult builds the AppsFlyer one and onItem the Firebase one.
 */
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
        val priceCalculator = appsFlyerAnalyticMapper.priceMapper

        val orderId = order.number
        val orderValue = priceCalculator.getDiscount(order.totals.totalCost)
        val orderPayment = order.payment.method.type.name
        val orderBonusValue = priceCalculator.getDiscount(order.totals.totalBonusesUsed)
        // Exhaustive when expression: a new DeliveryTypeItem.Type constant must be mapped here
        // before this compiles.
        val orderDeliveryWay = when (order.deliveryInfo.deliveryType.type) {
            DeliveryTypeItem.Type.PICKUP -> "internal_pickup"
            DeliveryTypeItem.Type.DELIVERY -> "delivery"
            DeliveryTypeItem.Type.PICKPOINT -> "external_pickup"
            DeliveryTypeItem.Type.DELIVERY_EGC -> "delivery_egc"
        }
        val orderDeliveryValue = priceCalculator.getDiscount(order.totals.totalDeliveryCost)
        val orderProducts = order.items.map {
            OrderProduct(
                productPrice = priceCalculator.getDiscount(it.totalPrice),
                discount = priceCalculator.getDiscount(it.catalogDiscount).takeIf { it != 0F },
                quantity = it.amount,
                productName = it.name,
                productId = it.productId,
                productToken = it.skuId.toString()
            )
        }
        // A null or empty promo-code list becomes null.
        val orderPromocode = order.promoCodes.takeIf { !it.isNullOrEmpty() }

        val orderParams = OrderParams(
            id = orderId,
            value = orderValue,
            paymentType = orderPayment,
            discount = orderBonusValue,
            deliveryWay = orderDeliveryWay,
            deliveryValue = orderDeliveryValue,
            promoValue = orderPromocode,
            products = orderProducts
        )

        addItem(
            Purchase(
                orderParams,
                revenue = priceCalculator.getDiscount(order.totals.totalCost).toInt() - priceCalculator.getDiscount(order.totals.totalDeliveryCost).toInt(),
                orderId = order.number,
                productIds = AnalyticCartMapper.getOrderProductIds(order),
                productSkuIds = AnalyticCartMapper.getOrderProductIds(order),
                productPrices = order.items.map {
                    // Uses priceWoDiscount, unlike productPrice above, which uses totalPrice.
                    priceCalculator.getDiscount(it.priceWoDiscount).toInt()
                },
                productQuantities = order.items.map { it.amount },
                currency = order.totals.totalCost.currency
            )
        )
    }

    /**
     * Firebase
     */
    override fun onItem(firebaseAnalyticMapper: AnalyticEventMapper) {
        addItem(
            PurchaseParams(
                currency = order.totals.totalCost.currency,
                value = firebaseAnalyticMapper.convertPrice(order.totals.totalCost).toLong(),
                transactionId = order.number,
                discount = firebaseAnalyticMapper.convertPrice(order.totals.totalBonusesUsed).toInt(),
                catalogDiscount = firebaseAnalyticMapper.convertPrice(order.totals.catalogDiscount).toInt(),
                promocode = order.promoCodes
                    ?.takeIf { it.isNotEmpty() }
                    ?.joinToString(),
                promoDiscount = firebaseAnalyticMapper.convertPrice(order.totals.promocodeDiscount).toInt(),
                deliveryCost = firebaseAnalyticMapper.convertPrice(order.totals.totalDeliveryCost).toInt(),
                eventItems = order.items.map {
                    EcommerceItem(
                        itemCategory = it.productId,
                        itemCategory2 = it.name,
                        itemName = it.totalPrice.currency,
                        itemVariant = firebaseAnalyticMapper.priceMapper.getDiscount(it.priceWoDiscount)
                            .toInt(),
                        price = firebaseAnalyticMapper.priceMapper.getDiscount(it.catalogDiscount)
                            .toInt(),
                        coupon = it.skuId.toString(),
                        itemBrand = it.amount
                    )
                }
            )
        )
    }

    override fun getText(): String {
        return eventName
    }

    /**
     * key() returns appsFlyerEventName while getText() returns eventName. Both hold "purchase".
     */
    override fun key() = appsFlyerEventName

    val appsFlyerEventName = "purchase"
}
