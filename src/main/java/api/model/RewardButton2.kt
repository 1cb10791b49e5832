/*
 * Holds a button's text and target URL, compared by value through hand-written equals and
 * hashCode.
 */
package api.model

import com.google.gson.annotations.SerializedName

class RewardButton2 {

    /**
     * Both properties are vals with initializers, so a no-argument construction yields this text
     * and the URL below.
     */
    @SerializedName("buttonText")
    val buttonText: String? = "Начать тренировку"

    @SerializedName("buttonUrl")
    val buttonUrl: String? = "storeapp://main"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RewardButton2) {
            return false
        }

        if (buttonText != other.buttonText) {
            return false
        }

        if (buttonUrl != other.buttonUrl) {
            return false
        }

        return true
    }

    /**
     * Kotlin's hashCode on a null value gives 0, so two null fields hash to 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = buttonText.hashCode()
        result = 31 * result + buttonUrl.hashCode()
        return result
    }

    override fun toString(): String =
        "ApiRewardButton(buttonText=$buttonText, buttonUrl=$buttonUrl)"
}
