/*
 * Carries an option's dates, prepay flag, availability, store days, delivery price and available
 * item keys, all read from JSON.
 */
package app.cart

import api.models.ApiMoney
import java.time.LocalDate
import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.ApiAvailability

/**
 * There are no constructor parameters and every property starts null, so an instance made in code
 * holds only nulls.
 */
class DeliveryOption2 {
    @SerializedName("totalAvailabilityDate")
    val totalAvailabilityDate: LocalDate? = null
    @SerializedName("territoryDate")
    val territoryDate: LocalDate? = null
    @SerializedName("totalPrepay")
    val totalPrepay: Boolean? = null
    @SerializedName("availability")
    val availability: ApiAvailability? = null
    @SerializedName("availableItems")
    val availableItems: List<CartItemId2>? = null
    @SerializedName("storeDays")
    val storeDays: Int? = null
    @SerializedName("deliveryPrice")
    val deliveryPrice: ApiMoney? = null
}
