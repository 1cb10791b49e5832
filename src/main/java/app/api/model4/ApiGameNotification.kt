package app.api.model4

import java.time.LocalDateTime
import com.google.gson.annotations.SerializedName as b_2

/**
 * dateTime has no offset, so it only means a point in time within an assumed zone.
 */
data class ApiGameNotification(
    @b_2("title")
    val title: String?,
    @b_2("message")
    val message: String? = "Начислили за выполнение",
    @b_2("spinsReward")
    val spinsReward: List<ApiDrameRex>?,
    @b_2("currencyReward")
    val currencyReward: List<ApiCurrency>?,
    @b_2("dateTime")
    val dateTime: LocalDateTime?
)
