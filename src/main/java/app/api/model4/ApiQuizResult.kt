package app.api.model4

import com.google.gson.annotations.SerializedName

/**
 * Rewards reuse ApiCurrency and ApiDrameRex, the same shapes ApiTask carries.
 */
data class ApiQuizResult(
    @SerializedName("rightQuestions")
    val rightQuestions: Int?,
    @SerializedName("statusMessage")
    val statusMessage: String?,
    @SerializedName("currencyReward")
    val currencyReward: List<ApiCurrency>?,
    @SerializedName("spinsReward")
    val spinsReward: List<ApiDrameRex>?
)
