/*
 * Lists the onboarding analytic steps. Gson writes each step as its lowercase snake-case
 * SerializedName string instead of the constant name.
 */
package ru.belmevo.bday.analytic.params.pg

import com.google.gson.annotations.SerializedName

enum class OnBoardingStep {
    @SerializedName("start")
    START,

    @SerializedName("success")
    SUCCESS,

    @SerializedName("skip")
    SKIP,

    @SerializedName("agreement_on")
    AGREEMENT_ON,

    @SerializedName("agreement_off")
    AGREEMENT_OFF,

    @SerializedName("btn_main_tap")
    BTN_MAIN_TAP,

    @SerializedName("btn_main_no_agree_tap")
    BTN_MAIN_NO_AGREE_TAP
}
