/*
 * Reports which delivery type the user chose. onAnalytics maps the type to a fixed method name and
 * adds one item. The screen properties return null, except deepLink, which returns the event name.
 */
package app.analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks4.AnalyticCallback
import app.checkout.PgUserPickShippingMethod as ShippingMethodPick
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.data.model.DeliveryTypeItem

data class UserPickShippingMethodEvent(
    private val deliveryTypeItem: DeliveryTypeItem
) : ItemCollector(),
    AnalyticCallback,
    AnalyticsScreenInfo {

    private val eventName: String = "user_pick_shipping_method"

    override fun onAnalytics(pgAnalyticMapper: PgAnalyticMapper) {
        // The when has no else branch, so a new Type value must be mapped here before this
        // compiles. DELIVERY_EGC maps to a different name here than in AddShippingInfoEvent.
        addItems(
            ShippingMethodPick(
                when (deliveryTypeItem.type) {
                    DeliveryTypeItem.Type.DELIVERY -> "delivery"
                    DeliveryTypeItem.Type.DELIVERY_EGC -> "delivery_e_gift_card"
                    DeliveryTypeItem.Type.PICKUP -> "internal_pickup"
                    DeliveryTypeItem.Type.PICKPOINT -> "external_pickup"
                }
            )
        )
    }

    override val screenName: String? = null

    override val deepLink: String
        get() = eventName

    override val pageType: String?
        get() = null
}
