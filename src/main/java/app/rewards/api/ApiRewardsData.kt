/*
 * Gson-mapped payload for the rewards response: bonus level, currency balance, reward list and two
 * text fields. The list arrives as an ArrayList through the constructor but is exposed as a
 * read-only List.
 */
package app.rewards.api

import api.bonus.ApiBonusLevel
import api.model.ApiCurrencyBalance
import api.model.Reward2
import com.google.gson.annotations.SerializedName

/**
 * Each property carries a SerializedName annotation with its own name, and equals, hashCode and toString
 * cover all five properties, including the two declared outside the constructor.
 */
class ApiRewardsData(
    @SerializedName("bonusLevel")
    val bonusLevel: ApiBonusLevel?,
    @SerializedName("currencyBalance")
    val currencyBalance: ApiCurrencyBalance?,
    list: ArrayList<Reward2>?,
) {
    @SerializedName("list")
    val list: List<Reward2>? = list
    @SerializedName("aboutRewards")
    val aboutRewards: String? = "aboutRewards"
    @SerializedName("promotionRules")
    val promotionRules: String? = "promotionRules"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiRewardsData) return false

        if (bonusLevel != other.bonusLevel) return false
        if (currencyBalance != other.currencyBalance) return false
        // List equality is by element, so two payloads with equal rewards in the same order
        // compare equal.
        if (list != other.list) return false
        if (aboutRewards != other.aboutRewards) return false
        if (promotionRules != other.promotionRules) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable field hashes to 0 when null, and the fields chain with 31 in declaration
        // order.
        var result = bonusLevel?.hashCode() ?: 0
        result = 31 * result + (currencyBalance?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + (aboutRewards?.hashCode() ?: 0)
        result = 31 * result + (promotionRules?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiRewardsData(bonusLevel=$bonusLevel, currencyBalance=$currencyBalance, list=$list, aboutRewards=$aboutRewards, promotionRules=$promotionRules)"
    }
}
