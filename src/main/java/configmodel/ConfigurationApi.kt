package configmodel

import com.google.gson.annotations.SerializedName

/**
 * The profile configuration as v1/configuration/profile sends it; a missing key reads as null and
 * falls back to ProfileConfiguration.DEFAULT when mapped.
 */
data class ConfigurationApi(
    @SerializedName("sportsmanMaxAmount") val sportsmanMaxAmount: Int?,
    @SerializedName("amountBonus") val amountBonus: Int?,
    @SerializedName("cardProEnabled") val cardProEnabled: Boolean?,
    @SerializedName("chatEnabled") val chatEnabled: Boolean?,
    @SerializedName("referralProgramEnabled") val referralProgramEnabled: Boolean?,
    @SerializedName("profilePrivacyTextEnabled") val profilePrivacyTextEnabled: Boolean?,
    @SerializedName("wellaTorEnabled") val wellaTorEnabled: Boolean?,
    @SerializedName("rewardsEnabled") val rewardsEnabled: Boolean?,
)
