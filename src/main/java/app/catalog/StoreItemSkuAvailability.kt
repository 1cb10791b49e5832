/*
 * Gives one shop's stock of a SKU: the total amount, separate delivery info for offline, pickup
 * and transport, and an optional traffic-light caption and image.
 */
package app.catalog

import app.models.ShopBase
import app.models.ShopBase2
import ru.belmevo.catalog.data.model.SkuAvailabilityDeliveryInfo

data class StoreItemSkuAvailability(
    override val shop: ShopBase,
    val totalAmount: Int,
    val offline: SkuAvailabilityDeliveryInfo,
    val pickup: SkuAvailabilityDeliveryInfo,
    val transport: SkuAvailabilityDeliveryInfo,
    val trafficLightsLevelCaption: String?,
    val trafficLightsLevelImage: String?
) : ShopBase2(shop)
