package api.model

import java.time.LocalDate
import com.google.gson.annotations.SerializedName as b_2

/**
 * Property names match their b_2 keys. price and pointsToBuy are Float, so fractional amounts
 * survive.
 */
data class Reward2(

    @b_2("rewardCode")
    val rewardCode: String?,

    @b_2("dateBegin")
    val dateBegin: LocalDate?,

    @b_2("dateEnd")
    val dateEnd: LocalDate?,

    @b_2("price")
    val price: Float?,

    @b_2("isAvailable")
    val isAvailable: Boolean?,

    @b_2("isPurchased")
    val isPurchased: Boolean?,

    @b_2("pointsToBuy")
    val pointsToBuy: Float?,

    @b_2("rewardContent")
    val rewardContent: RewardContent2?,
) {
    /**
     * Labels itself ApiReward; the nested rewardContent prints through its own toString.
     */
    override fun toString(): String =
        "ApiReward(rewardCode=$rewardCode, dateBegin=$dateBegin, dateEnd=$dateEnd, price=$price, " +
            "isAvailable=$isAvailable, isPurchased=$isPurchased, pointsToBuy=$pointsToBuy, " +
            "rewardContent=$rewardContent)"
}
