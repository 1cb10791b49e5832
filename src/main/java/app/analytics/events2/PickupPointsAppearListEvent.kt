/*
 * Turns a list of shop availability states into one list-style analytics item. Each state is
 * mapped in order to a PickupPointListItem, whether it is an internal shop or an external
 * pickpoint, and the whole list is passed to addItems once. An empty shops list still adds an
 * item, whose list is empty. Dates pass through the mapper's date formatter, and external costs
 * pass through its price mapper.
 */
package app.analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks4.AnalyticCallback
import app.checkout.PgPickupPointListItem as PickupPointListItem
import app.checkout.PgPickupPointListItemOption as PickupPointListItemOption
import app.checkout.PgPickupPointsAppearList as PickupPointsAppearList
import ordering.model.AvailabilityState
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper

data class PickupPointsAppearListEvent(
    val shops: List<AvailabilityState>
) : ItemCollector(),
    AnalyticsScreenInfo,
    AnalyticCallback {

    val eventName: String = "pickup_points_appear_list"

    override fun onAnalytics(pgAnalyticMapper: PgAnalyticMapper) {
        val shopListParam: List<PickupPointListItem> = shops.map { shop ->
            val dateFormatter = pgAnalyticMapper.dateFormatter
            when (shop) {
                is AvailabilityState.Internal -> {
                    val shopAvailability = shop.internalAvailability
                    // For internal shops the type is the shop format id; external pickpoints use
                    // the name of their pickpoint type instead.
                    val shopType = shopAvailability.shop.shopFormat.id
                    val shopNumber = shopAvailability.shop.shopNumber
                    val shopPrePayment = shopAvailability.totalPrepay

                    // totalAvailabilityDateTime is cut to a date before formatting; a null date
                    // leaves the option's date list empty.
                    val availabilityDate = shopAvailability.totalAvailabilityDateTime?.toLocalDate()?.let {
                        dateFormatter.formatDotted(it)
                    }
                    val options = listOf(
                        PickupPointListItemOption(listOfNotNull(availabilityDate))
                    )

                    // Internal shops always report a cost of 0F, and their prepay value comes from
                    // totalPrepay.
                    PickupPointListItem(shopType, shopNumber, 0F, shopPrePayment, options)
                }
                is AvailabilityState.External -> {
                    val shopAvailability = shop.externalAvailability
                    val shopType = shopAvailability.pickpoint.type.name
                    val shopNumber = shopAvailability.pickpoint.id
                    // Only external pickpoints have a real cost, converted through getDiscount
                    // before it is reported.
                    val deliveryCost = pgAnalyticMapper.analyticPriceMapper.getDiscount(shopAvailability.deliveryCost)
                    val shopPrePayment = shopAvailability.needPrepay

                    val availabilityDate = shopAvailability.availabilityDate?.let {
                        dateFormatter.formatDotted(it)
                    }
                    val options = listOf(
                        PickupPointListItemOption(listOfNotNull(availabilityDate))
                    )

                    PickupPointListItem(shopType, shopNumber, deliveryCost, shopPrePayment, options)
                }
            }
        }

        // The mapped list is copied into a new ArrayList before it is wrapped, so exactly one item
        // is added per call.
        addItems(PickupPointsAppearList(ArrayList(shopListParam)))
    }

    override val pageType: String? = null
    override val screenName: String? = null
    override val deepLink: String = eventName
}
