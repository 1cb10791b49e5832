/*
 * Gson-mapped reward notice: a title and message, spinsReward and currencyReward lists, and a
 * local timestamp with no offset.
 */
package app.api.model4

import java.time.LocalDateTime
import com.google.gson.annotations.SerializedName

/**
 * Only message has a default, a fixed Russian text.
 */
data class ApiGameNotification(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String? = "Начислили за выполнение",
    @SerializedName("spinsReward")
    val spinsReward: List<ApiDrameRex>?,
    @SerializedName("currencyReward")
    val currencyReward: List<ApiCurrency>?,
    @SerializedName("dateTime")
    val dateTime: LocalDateTime?
)
