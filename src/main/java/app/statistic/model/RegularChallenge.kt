/*
 * Tracks step progress toward a target for one level, along with its reward.
 */
package app.statistic.model

data class RegularChallenge(
    val targetSteps: Long,
    val currentSteps: Long,
    val isCompleted: Boolean,
    val level: Level2,
    val reward: Int,
)
