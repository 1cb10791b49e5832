/*
 * Describes a cart item's availability at one pickpoint: optional dates, prepayment flag and
 * delivery cost, plus available and total item counts.
 */
package app.ordering.model

import java.time.LocalDate
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.Pickpoint

data class CartItemExternalAvailability2(
    val pickpoint: Pickpoint,
    val availabilityDate: LocalDate?,
    val territoryDate: LocalDate?,
    val needPrepay: Boolean?,
    val deliveryCost: Price?,
    val availableItemsCount: Int,
    val totalItemsCount: Int
)
