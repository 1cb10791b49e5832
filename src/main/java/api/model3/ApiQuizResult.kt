/*
 * Holds a quiz outcome made of a right-answer count, a status message and a list of currency
 * rewards, with Gson key names and value equality over all three.
 */
package api.model3

import com.google.gson.annotations.SerializedName

class ApiQuizResult(
    @SerializedName("rightQuestions") val rightQuestions: Int?,
    @SerializedName("statusMessage") val statusMessage: String?,
    currencyReward: ArrayList<ApiCurrency>?
) {
    /**
     * Stores the caller's ArrayList itself under a List type. Later changes to that list therefore
     * show in this object and in its hashCode.
     */
    @SerializedName("currencyReward")
    val currencyReward: List<ApiCurrency>? = currencyReward

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiQuizResult) return false

        if (rightQuestions != other.rightQuestions) return false
        if (statusMessage != other.statusMessage) return false
        if (currencyReward != other.currencyReward) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rightQuestions?.hashCode() ?: 0
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (currencyReward?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiQuizResult(rightQuestions=$rightQuestions, statusMessage=$statusMessage, currencyReward=$currencyReward)"
    }

}
