package api.model2

import data.model.IdName
import java.time.LocalDate
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so a partial address or missing delivery window can be represented. The
 * dates are LocalDate with no time of day; the time window comes separately, as receivingTimeSlot
 * text plus receivingTimeSlotId.
 */
data class ApiObtainPointCourierInfo (
    @b_2("receivingDateFrom") val receivingDateFrom: LocalDate?,
    @b_2("receivingDateTo") val receivingDateTo: LocalDate?,
    @b_2("receivingTimeSlot") val receivingTimeSlot: String?,
    @b_2("receivingTimeSlotId") val receivingTimeSlotId: Int?,
    @b_2("receivingDeliveryHours") val receivingDeliveryHours: Int?,
    @b_2("territoryId") val territoryId: String?,
    @b_2("territoryName") val territoryName: String?,
    @b_2("streetId") val streetId: String?,
    @b_2("street") val street: String?,
    @b_2("house") val house: String?,
    @b_2("entrance") val entrance: String?,
    @b_2("doorphoneCode") val doorphoneCode: String?,
    @b_2("elevator") val elevator: IdName?,
    @b_2("floor") val floor: Int?,
    @b_2("apartment") val apartment: String?,
    @b_2("addressConfirmed") val addressConfirmed: Boolean?,
    @b_2("isExpress") val isExpress: Boolean?,
    @b_2("hasMetro") val hasMetro: Boolean?,
    @b_2("metroId") val metroId: String?,
    @b_2("metroName") val metroName: String?,
    @b_2("specificDeliveryServices") val specificDeliveryServices: List<DeliveryServiceOption>?,
    @b_2("availableDeliveryVariants") val availableDeliveryVariants: List<ApiDeliveryInfoVariant>?
)
