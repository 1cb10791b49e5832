/*
 * Describes a reward from JSON: image, title, description, how-to-receive identifier and reward
 * type, all nullable strings.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

class RewardInfo(
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("howToReceiveId")
    val howToReceiveId: String?,
    @SerializedName("rewardType")
    val rewardType: String?
)
