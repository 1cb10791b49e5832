/*
 * Holds onboarding pages from the "pages" key plus three texts: the rules markup, the button label
 * and the rules-not-accepted error, each with a built-in default value. Because it is a plain
 * class, it spells out equals, hashCode and toString over all four properties.
 */
package app.api.models

import app.api.model4.ApiOnBoardingPage
import com.google.gson.annotations.SerializedName

class ApiOnBoardingData(
    @SerializedName("pages")
    val pages: List<ApiOnBoardingPage>?
) {

    @SerializedName("rules")
    val rules: String? = "<p>Я ознакомлен с&nbsp;<a href=\"game_module_rules/\">правилами игры</a></p>"

    @SerializedName("buttonText")
    val buttonText: String? = "Я в деле"

    @SerializedName("rulesNotAgreedErrorText")
    val rulesNotAgreedErrorText: String? = "Для участия в игре необходимо принять правила игры"

    /**
     * Two instances are equal only when pages and all three texts match; the same reference
     * returns true at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiOnBoardingData) return false

        if (pages != other.pages) return false
        if (rules != other.rules) return false
        if (buttonText != other.buttonText) return false
        if (rulesNotAgreedErrorText != other.rulesNotAgreedErrorText) return false

        return true
    }

    /**
     * Folds the hashes in the order equals compares them, multiplying by 31 at each step and
     * counting null as 0.
     */
    override fun hashCode(): Int {
        var result = pages?.hashCode() ?: 0
        result = 31 * result + (rules?.hashCode() ?: 0)
        result = 31 * result + (buttonText?.hashCode() ?: 0)
        result = 31 * result + (rulesNotAgreedErrorText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiOnBoardingData(pages=" + pages + ", rules=" + rules + ", buttonText=" + buttonText + ", rulesNotAgreedErrorText=" + rulesNotAgreedErrorText + ")"
    }
}
