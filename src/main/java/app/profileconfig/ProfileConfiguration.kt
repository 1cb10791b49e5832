/*
 * Profile feature settings read with Gson from JSON keys of the same names. DEFAULT holds the
 * fallback values, and copyWithBannerSliderTimer changes just the timer. Gson builds an object
 * without a no-arg constructor by skipping the constructor, so a missing key gives 0 or false
 * instead of the Kotlin default.
 */
package app.profileconfig

import com.google.gson.annotations.SerializedName

data class ProfileConfiguration(
    @SerializedName(value = "sportsmanMaxAmount") val sportsmanMaxAmount: Int,
    @SerializedName(value = "amountBonus") val amountBonus: Int,
    @SerializedName(value = "cardProEnabled") val cardProEnabled: Boolean,
    @SerializedName(value = "chatEnabled") val chatEnabled: Boolean,
    @SerializedName(value = "referralProgramEnabled") val referralProgramEnabled: Boolean,
    @SerializedName(value = "profilePrivacyTextEnabled") val profilePrivacyTextEnabled: Boolean = false,
    @SerializedName(value = "wellaTorEnabled") val wellaTorEnabled: Boolean,
    @SerializedName(value = "rewardsEnabled") val rewardsEnabled: Boolean,
    @SerializedName(value = "bannerSliderTimer") val bannerSliderTimer: Int = DEFAULT.bannerSliderTimer
) {

    companion object {

        /**
         * Passes bannerSliderTimer explicitly, because the constructor default reads DEFAULT,
         * which is still unset while this line runs.
         */
        val DEFAULT = ProfileConfiguration(
            sportsmanMaxAmount = 0,
            amountBonus = 500,
            cardProEnabled = false,
            chatEnabled = false,
            referralProgramEnabled = false,
            profilePrivacyTextEnabled = false,
            wellaTorEnabled = false,
            rewardsEnabled = false,
            bannerSliderTimer = 7,
        )
    }

    /**
     * All other flags and amounts keep their current values.
     */
    fun copyWithBannerSliderTimer(bannerSliderTimer: Int) =
        copy(bannerSliderTimer = bannerSliderTimer)

}
