/*
 * Gson model for betting onboarding: nullable pages, plus an HTML rules link, a participate button
 * label and an error text for unaccepted rules, each with a built-in default.
 */
package data.betting

import bets.api.model.ApiBetsOnboardingPage

import com.google.gson.annotations.SerializedName

data class ApiBetsOnboardingData(
    @SerializedName("pages")
    val pages: List<ApiBetsOnboardingPage>?,
    @SerializedName("rulesLink")
    val rulesLink: String? = "<p>Я ознакомлен с&nbsp;<a href=\"betting_module_rules/\">правилами игры</a></p>",
    @SerializedName("participateButtonText")
    val participateButtonText: String? = "Я в деле",
    @SerializedName("confirmationRulesError")
    val confirmationRulesError: String? = "Для участия в игре необходимо принять правила игры"
)
