/*
 * One delivery option with its date range, time slot, cost and service flags.
 */
package api.model2

import api.models.ApiMoney
import java.time.LocalDate
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter defaults to null, Kotlin adds a no-arg constructor for Gson; dateFrom
 * and dateTo need a LocalDate adapter registered on the Gson instance, as Gson has none built in.
 */
data class ApiDeliveryInfoVariant(
    @SerializedName("dateFrom") var dateFrom: LocalDate? = null,
    @SerializedName("dateTo") var dateTo: LocalDate? = null,
    @SerializedName("timeSlot") var timeSlot: String? = null,
    @SerializedName("timeSlotId") var timeSlotId: Int? = null,
    @SerializedName("deliveryCost") var deliveryCost: ApiMoney? = null,
    @SerializedName("isExpress") var isExpress: Boolean? = null,
    @SerializedName("deliveryServiceLevelId") var deliveryServiceLevelId: Int? = null,
    @SerializedName("deliveryHours") var deliveryHours: Int? = null,
    @SerializedName("isSelectedServicesAvailable") var isSelectedServicesAvailable: Boolean? = null
)
