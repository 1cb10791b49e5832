/*
 * Notification payload holding a title, a message with a fixed default text, currency rewards as a
 * list, and a LocalDateTime timestamp.
 */
package api.model3

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class ApiBdayNotification(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String = "Начислили за выполнение",
    @SerializedName("currencyReward") val currencyReward: List<ApiCurrency>?,
    @SerializedName("dateTime") val dateTime: LocalDateTime?,
)
