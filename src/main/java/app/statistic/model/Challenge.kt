/*
 * Describes one challenge in full: its rewards, main and super targets, timing, rules and the
 * user's participation status, built from this package's target, reward, duration and date types.
 * Compared with ChallengeListItem, it adds both rewards, days left, the possible action, custom
 * rules and dates.
 */
package app.statistic.model

import ru.belmevo.tracker.data.model.ChallengeType
import ru.belmevo.tracker.data.model.ParticipatingStatus
import ru.belmevo.tracker.data.model.PossibleAction

data class Challenge(
    val id: Long,
    val title: String,
    val description: String,
    val regularReward: ChallengeReward?,
    val superReward: ChallengeReward?,
    val image: String?,
    val daysLeft: Int?,
    val minutesLeft: Int?,
    val participatingStatus: ParticipatingStatus,
    val type: ChallengeType,
    val target: ChallengeTarget,
    val superTarget: ChallengeTarget?,
    val duration: DurationInfo?,
    val possibleAction: PossibleAction?,
    val customRules: String?,
    val dates: ChallengeDates
)
