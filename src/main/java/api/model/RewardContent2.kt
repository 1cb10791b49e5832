package api.model

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.profile.data.remote.model.ApiRewardType

/**
 * The moreUrl default applies only when a Kotlin constructor call leaves that argument out.
 */
data class RewardContent2(

    @b_2("rewardType")
    val rewardType: ApiRewardType?,

    @b_2("title")
    val title: String?,

    @b_2("text")
    val text: String?,

    @b_2("image")
    val image: String?,

    @b_2("moreUrl")
    val moreUrl: String? = "storeapp://notifications",

    @b_2("resultButton")
    val resultButton: RewardButton2?,

    @b_2("resultText")
    val resultText: String?,
) {
    /**
     * resultButton prints as ApiRewardButton(...) through its own toString.
     */
    override fun toString(): String =
        "ApiRewardContent(rewardType=$rewardType, title=$title, text=$text, image=$image, " +
            "moreUrl=$moreUrl, resultButton=$resultButton, resultText=$resultText)"
}
