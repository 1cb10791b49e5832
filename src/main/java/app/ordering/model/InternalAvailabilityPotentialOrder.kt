package app.ordering.model

import java.time.LocalDate
import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.Availability
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

/**
 * totalAvailabilityDate, territoryDate, availability and storeDays may be null and need handling;
 * availableItems and deliveryPrice are always present.
 */
data class InternalAvailabilityPotentialOrder(
    @b_2("totalAvailabilityDate") val totalAvailabilityDate: LocalDate?,
    @b_2("territoryDate") val territoryDate: LocalDate?,
    @b_2("totalPrepay") val totalPrepay: Boolean,
    @b_2("availability") val availability: Availability?,
    @b_2("availableItems") val availableItems: List<CartItemIdWithLines>,
    @b_2("storeDays") val storeDays: Int?,
    @b_2("deliveryPrice") val deliveryPrice: Price
)
