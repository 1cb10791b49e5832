/*
 * Describes availability at a ShopBase shop, with a combined date-time, prepayment, store term and
 * a traffic-light caption and image.
 */
package app.ordering.cart2

import java.time.LocalDate
import java.time.OffsetDateTime
import app.models.ShopBase
import app.models.ShopBase2
import ru.belmevo.ordering.data.model.Availability

/**
 * shop overrides the base property and is also passed to ShopBase2's constructor.
 */
data class CartItemInternalAvailability(
    override val shop: ShopBase,
    val totalAvailabilityDateTime: OffsetDateTime?,
    val territoryDate: LocalDate?,
    val totalPrepay: Boolean,
    val storeTerm: Int,
    val availability: Availability,
    val trafficLightsLevelCaption: String?,
    val trafficLightsLevelImage: String?
) : ShopBase2(shop = shop)
