/*
 * Gson model for one delivery option: express and prepayment flags, a service level, minimum,
 * maximum and territory dates, a maximum hour count, and three ApiMoney amounts.
 */
package app.api.model3

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * The dates are LocalDate values without time or offset, unlike the OffsetDateTime in
 * ApiSkuAvailabilityDates, and maxHours is a separate integer.
 */
data class ApiSkuAvailabilityDeliveryOption(

    @SerializedName("expressDelivery")
    val expressDelivery: Boolean?,

    @SerializedName("needPrepay")
    val needPrepay: Boolean?,

    @SerializedName("gtServiceLevel")
    val gtServiceLevel: String?,

    @SerializedName("minDate")
    val minDate: LocalDate?,

    @SerializedName("maxDate")
    val maxDate: LocalDate?,

    @SerializedName("territoryDate")
    val territoryDate: LocalDate?,

    @SerializedName("maxHours")
    val maxHours: Int?,

    @SerializedName("deliveryCost")
    val deliveryCost: ApiMoney?,

    @SerializedName("actualDeliveryCost")
    val actualDeliveryCost: ApiMoney?,

    @SerializedName("limitForFree")
    val limitForFree: ApiMoney?,

    )
