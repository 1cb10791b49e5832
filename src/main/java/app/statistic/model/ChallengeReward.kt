package app.statistic.model

/**
 * Describes a challenge reward, where only image and howToReceiveId may be null.
 */
data class ChallengeReward(
    val image: String?,
    val title: String,
    val description: String,
    val howToReceiveId: String?,
    val rewardType: String,
)
