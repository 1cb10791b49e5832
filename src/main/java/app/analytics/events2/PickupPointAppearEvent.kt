/*
 * Builds one pickup-point analytics item for the pickup shop the user chose and passes it to
 * addItems when onAnalytics runs. The shop arrives as either an Internal or an External
 * PickupDetailParams, and each branch reads its name, id, availability date, cost and flag from
 * different fields. Both branches share the mapper's date formatter and map the same cart items
 * into the option. The class reports no page type or screen name, and its deep link is the event
 * name.
 */
package app.analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks4.AnalyticCallback
import app.checkout.PgPickupPoint as PickupPoint
import app.checkout.PgPickupPointAppear as PickupPointAppear
import app.checkout.PgPickupPointOption as PickupPointOption
import ordering.model.PickupDetailParams
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.data.model.CartItemFull

data class PickupPointAppearEvent(
    val cartItems: List<CartItemFull>,
    val shop: PickupDetailParams
) : ItemCollector(),
    AnalyticsScreenInfo,
    AnalyticCallback {

    val eventName: String = "pickup_point_appear"

    /**
     * The deferred val shopParam is accepted by the compiler only because every branch of the when
     * assigns it exactly once, so a new PickupDetailParams subtype needs its own branch here.
     */
    override fun onAnalytics(pgAnalyticMapper: PgAnalyticMapper) {
        val dateFormatter = pgAnalyticMapper.dateFormatter
        val shopParam: PickupPoint
        when (shop) {
            is PickupDetailParams.Internal -> {
                val shopDetail = shop.detail
                val shopName = shopDetail.shopName
                // A null dateTime gives a null date, and listOfNotNull then turns it into an empty
                // list, so the option carries no dates rather than a null entry.
                val availabilityDate = shopDetail.dateTime?.toLocalDate()?.let {
                    dateFormatter.formatDotted(it)
                }
                // For internal shops the cost slot is a fixed 0f and the flag slot takes
                // shopDetail.flag; every cart item is mapped into this single option.
                val options = listOf(
                    PickupPointOption(
                        listOfNotNull(availabilityDate),
                        0f,
                        shopDetail.flag,
                        cartItems.mapTo(ArrayList()) { pgAnalyticMapper.mapFullCartItem(it) }
                    )
                )
                // Internal shops are identified by shopNumber, external ones by the pickpoint id.
                shopParam = PickupPoint(shopName, shopDetail.shopNumber, options)
            }
            is PickupDetailParams.External -> {
                val shopDetail = shop.detail
                val shopName = shopDetail.shopName
                val id = shopDetail.pickpoint.id
                // The external date is formatted directly, without the toLocalDate step the
                // internal branch needs for its date-time.
                val availabilityDate = shopDetail.availabilityDate?.let {
                    dateFormatter.formatDotted(it)
                }
                // Here the cost slot holds the delivery cost run through getDiscount, and the flag
                // slot holds needPrepay.
                val options = listOf(
                    PickupPointOption(
                        listOfNotNull(availabilityDate),
                        pgAnalyticMapper.analyticPriceMapper.getDiscount(shopDetail.deliveryCost),
                        shopDetail.needPrepay,
                        cartItems.mapTo(ArrayList()) { pgAnalyticMapper.mapFullCartItem(it) }
                    )
                )
                shopParam = PickupPoint(shopName, id, options)
            }
        }
        // Each call adds exactly one PickupPointAppear item built from whichever branch ran.
        addItems(PickupPointAppear(shopParam))
    }

    override val pageType: String? = null
    override val screenName: String? = null
    override val deepLink: String = eventName
}
