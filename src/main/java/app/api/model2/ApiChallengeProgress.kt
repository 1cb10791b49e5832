/*
 * Gson model of step progress toward a challenge target, nesting the reached ApiChallengeLevel and
 * an integer reward.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

class ApiChallengeProgress(
    @SerializedName("targetSteps")
    val targetSteps: Long?,
    @SerializedName("currentSteps")
    val currentSteps: Long?,
    @SerializedName("isCompleted")
    val isCompleted: Boolean?,
    @SerializedName("level")
    val level: ApiChallengeLevel?,
    @SerializedName("reward")
    val reward: Int?
)
