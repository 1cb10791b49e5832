/*
 * Holds onboarding data read by Gson: pages, rules markup, button text and an error text. Every
 * field is nullable, so a missing JSON key becomes null.
 */
package api.dto

import api.model3.ApiOnBoardingPage
import com.google.gson.annotations.SerializedName

/**
 * The pages-only constructor sets rules to an HTML paragraph with a relative link, plus fixed
 * button and error strings, so a caller can build a full instance from pages alone.
 */
data class ApiOnBoardingData(
    @SerializedName("pages")
    val pages: List<ApiOnBoardingPage>?,

    @SerializedName("rules")
    val rules: String?,

    @SerializedName("buttonText")
    val buttonText: String?,

    @SerializedName("rulesNotAgreedErrorText")
    val rulesNotAgreedErrorText: String?
) {
    // Fills in the default rules and button texts.
    constructor(pages: List<ApiOnBoardingPage>?): this(
        pages = pages,
        rules = "<p>Я ознакомлен с&nbsp;<a href=\"game_module_rules/\">правилами игры</a></p>",
        buttonText = "Я в деле",
        rulesNotAgreedErrorText = "Для участия в игре необходимо принять правила игры"
    )
}
