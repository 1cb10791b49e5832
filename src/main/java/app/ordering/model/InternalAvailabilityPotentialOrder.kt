/*
 * Holds one internal availability result for a potential order as a Gson-mapped record. The dates,
 * availability and store days are nullable, so callers must handle their absence, while available
 * cart items, prepay flag and delivery price are declared non-null.
 */
package app.ordering.model

import java.time.LocalDate
import com.google.gson.annotations.SerializedName
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.Availability
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

/**
 * Each property reads the JSON key of the same name through SerializedName.
 */
data class InternalAvailabilityPotentialOrder(
    @SerializedName("totalAvailabilityDate") val totalAvailabilityDate: LocalDate?,
    @SerializedName("territoryDate") val territoryDate: LocalDate?,
    @SerializedName("totalPrepay") val totalPrepay: Boolean,
    @SerializedName("availability") val availability: Availability?,
    @SerializedName("availableItems") val availableItems: List<CartItemIdWithLines>,
    @SerializedName("storeDays") val storeDays: Int?,
    @SerializedName("deliveryPrice") val deliveryPrice: Price
)
