/*
 * Summarizes one order as read from JSON: its number, date, status, total sum and delivery type.
 */
package api.model2

import api.models.ApiMoney
import java.time.LocalDateTime
import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem

/**
 * Only receiptCode has a default, null, so Kotlin callers may leave it out.
 */
data class ApiOrderItem(
    @SerializedName("number")
    val number: String?,
    @SerializedName("date")
    val date: LocalDateTime?,
    @SerializedName("status")
    val status: ApiOrderStatus?,
    @SerializedName("totalSum")
    val totalSum: ApiMoney?,
    @SerializedName("deliveryType")
    val deliveryType: ApiDeliveryTypeItem?,
    @SerializedName("receiptCode")
    val receiptCode: String? = null
)
