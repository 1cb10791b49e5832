/*
 * Holds the displayed part of a reward: its type, title, text, image, a more link, an optional
 * RewardButton2 and a result text, each nullable.
 */
package api.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.profile.data.remote.model.ApiRewardType

data class RewardContent2(

    @SerializedName("rewardType")
    val rewardType: ApiRewardType?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("moreUrl")
    val moreUrl: String? = "storeapp://notifications",

    @SerializedName("resultButton")
    val resultButton: RewardButton2?,

    @SerializedName("resultText")
    val resultText: String?,
) {
    /**
     * Labelled ApiRewardContent, and the button is printed through RewardButton2's toString.
     */
    override fun toString(): String =
        "ApiRewardContent(rewardType=$rewardType, title=$title, text=$text, image=$image, " +
            "moreUrl=$moreUrl, resultButton=$resultButton, resultText=$resultText)"
}
