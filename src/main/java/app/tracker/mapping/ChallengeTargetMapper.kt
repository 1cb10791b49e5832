/*
 * Turns a challenge target and its reward into an analytics Goal. It returns null when either is
 * missing or when the target value is not a whole number. The value string is used twice: as the
 * Long amount, and, joined with a localized unit name chosen by data type, as the readable label.
 */
package app.tracker.mapping

import app.statistic.model.ChallengeReward
import app.statistic.model.ChallengeTarget
import analytics.pageevents.Goal
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.tracker.data.model.DataType
import tracker.DateFormatter

class ChallengeTargetMapper(
    val dateFormatter: DateFormatter,
    private val resourcesRepository: ResourcesRepository
) {

    fun mapChallengeTarget(
        challengeTarget: ChallengeTarget?,
        reward: ChallengeReward?,
        type: String
    ): Goal? {
        // Both a null challengeTarget and a null inner target return null here.
        val challengeTargetEntity = challengeTarget?.target ?: return null
        // This check guarantees that toLong below cannot throw; a value such as "5k" returns null
        // here instead.
        if (reward == null || challengeTargetEntity.value.toLongOrNull() == null) return null

        // A missing or unknown data type leaves the name empty
        val typeName = when (challengeTargetEntity.type) {
            DataType.DistanceDataType -> resourcesRepository.getString(R.string.tracker_challenge_target_type_analytic_distance)
            DataType.CaloriesDataType -> resourcesRepository.getString(R.string.tracker_challenge_target_type_analytic_calories)
            DataType.MoveMinutesDataType -> resourcesRepository.getString(R.string.tracker_challenge_target_type_analytic_move_minutes)
            DataType.StepsDataType -> resourcesRepository.getString(R.string.tracker_challenge_target_type_analytic_steps)
            else -> ""
        }

        // For value "5000" with the steps type, the label is "5000 " followed by the steps string
        // and the amount is 5000. An unknown type leaves the label as "5000 " with a trailing
        // space.
        return Goal(
            type,
            challengeTargetEntity.value.plus(" ").plus(typeName),
            challengeTargetEntity.value.toLong(),
            reward.rewardType,
            reward.title
        )
    }
}
