/*
 * Holds one reward read through Gson: its code, its date window, its price and points cost, two
 * availability flags and a nested RewardContent2 with the displayed content. Every field is
 * nullable, so any key missing from the JSON stays null.
 */
package api.model

import java.time.LocalDate
import com.google.gson.annotations.SerializedName

/**
 * Property names match their SerializedName keys. price and pointsToBuy are Float, so fractional amounts
 * survive.
 */
data class Reward2(

    @SerializedName("rewardCode")
    val rewardCode: String?,

    @SerializedName("dateBegin")
    val dateBegin: LocalDate?,

    @SerializedName("dateEnd")
    val dateEnd: LocalDate?,

    @SerializedName("price")
    val price: Float?,

    @SerializedName("isAvailable")
    val isAvailable: Boolean?,

    @SerializedName("isPurchased")
    val isPurchased: Boolean?,

    @SerializedName("pointsToBuy")
    val pointsToBuy: Float?,

    @SerializedName("rewardContent")
    val rewardContent: RewardContent2?,
) {
    /**
     * The output is labelled ApiReward rather than Reward2, and the nested content is printed by
     * RewardContent2's own toString.
     */
    override fun toString(): String =
        "ApiReward(rewardCode=$rewardCode, dateBegin=$dateBegin, dateEnd=$dateEnd, price=$price, " +
            "isAvailable=$isAvailable, isPurchased=$isPurchased, pointsToBuy=$pointsToBuy, " +
            "rewardContent=$rewardContent)"
}
