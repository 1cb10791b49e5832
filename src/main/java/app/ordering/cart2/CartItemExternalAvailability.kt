/*
 * Describes availability at an external pickpoint, with dates, a prepayment flag and a delivery
 * cost; the pickpoint is also passed to ShopBase2 as its shop.
 */
package app.ordering.cart2

import java.time.LocalDate
import app.models.ShopBase2
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.Pickpoint

data class CartItemExternalAvailability(
    val pickpoint: Pickpoint,
    val availabilityDate: LocalDate?,
    val territoryDate: LocalDate?,
    val needPrepay: Boolean,
    val deliveryCost: Price
) : ShopBase2(shop = pickpoint)
