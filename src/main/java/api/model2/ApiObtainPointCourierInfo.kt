/*
 * Gson-mapped courier delivery details for an obtain point: a receiving date range with a time
 * slot given both as text and as an id, a full delivery address, metro data, and the delivery
 * service options and delivery variants on offer.
 */
package api.model2

import data.model.IdName
import java.time.LocalDate
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the response leaves its field null rather than
 * failing construction. Callers must null-check each value before use, including the two lists.
 */
data class ApiObtainPointCourierInfo (
    @SerializedName("receivingDateFrom") val receivingDateFrom: LocalDate?,
    @SerializedName("receivingDateTo") val receivingDateTo: LocalDate?,
    @SerializedName("receivingTimeSlot") val receivingTimeSlot: String?,
    @SerializedName("receivingTimeSlotId") val receivingTimeSlotId: Int?,
    @SerializedName("receivingDeliveryHours") val receivingDeliveryHours: Int?,
    @SerializedName("territoryId") val territoryId: String?,
    @SerializedName("territoryName") val territoryName: String?,
    @SerializedName("streetId") val streetId: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("house") val house: String?,
    @SerializedName("entrance") val entrance: String?,
    @SerializedName("doorphoneCode") val doorphoneCode: String?,
    @SerializedName("elevator") val elevator: IdName?,
    @SerializedName("floor") val floor: Int?,
    @SerializedName("apartment") val apartment: String?,
    @SerializedName("addressConfirmed") val addressConfirmed: Boolean?,
    @SerializedName("isExpress") val isExpress: Boolean?,
    @SerializedName("hasMetro") val hasMetro: Boolean?,
    @SerializedName("metroId") val metroId: String?,
    @SerializedName("metroName") val metroName: String?,
    @SerializedName("specificDeliveryServices") val specificDeliveryServices: List<DeliveryServiceOption>?,
    @SerializedName("availableDeliveryVariants") val availableDeliveryVariants: List<ApiDeliveryInfoVariant>?
)
