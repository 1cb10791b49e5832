package configmodel

import com.google.gson.annotations.SerializedName

/**
 * The profile configuration as v1/configuration/profile sends it; a missing key stays null and
 * RemoteConfigConverter puts ProfileConfiguration.DEFAULT's value in its place.
 */
data class ConfigurationApi(
    @SerializedName("sportsmanMaxAmount") val sportsmanMaxAmount: Int? = null,
    @SerializedName("amountBonus") val amountBonus: Int? = null,
    @SerializedName("cardProEnabled") val cardProEnabled: Boolean? = null,
    @SerializedName("chatEnabled") val chatEnabled: Boolean? = null,
    @SerializedName("referralProgramEnabled") val referralProgramEnabled: Boolean? = null,
    @SerializedName("profilePrivacyTextEnabled") val profilePrivacyTextEnabled: Boolean? = null,
    @SerializedName("wellaTorEnabled") val wellaTorEnabled: Boolean? = null,
    @SerializedName("rewardsEnabled") val rewardsEnabled: Boolean? = null,
)
