package app.profileconfig

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each property is bound to the key of the same name. Keys for defaulted properties may be absent.
 */
data class ProfileConfiguration(
    @b_2(value = "sportsmanMaxAmount") val sportsmanMaxAmount: Int,
    @b_2(value = "amountBonus") val amountBonus: Int,
    @b_2(value = "cardProEnabled") val cardProEnabled: Boolean,
    @b_2(value = "chatEnabled") val chatEnabled: Boolean,
    @b_2(value = "referralProgramEnabled") val referralProgramEnabled: Boolean,
    @b_2(value = "profilePrivacyTextEnabled") val profilePrivacyTextEnabled: Boolean = false,
    @b_2(value = "wellaTorEnabled") val wellaTorEnabled: Boolean,
    @b_2(value = "rewardsEnabled") val rewardsEnabled: Boolean,
    @b_2(value = "bannerSliderTimer") val bannerSliderTimer: Int = DEFAULT.bannerSliderTimer
) {

    companion object {

        /**
         * DEFAULT passes every value explicitly, so building it never reads DEFAULT itself. For
         * example, bannerSliderTimer is 7 here.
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
     * Returns a copy with only bannerSliderTimer replaced.
     */
    fun copyWithBannerSliderTimer(bannerSliderTimer: Int) =
        copy(bannerSliderTimer = bannerSliderTimer)

}
