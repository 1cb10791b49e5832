/*
 * Carries a shorter form of Challenge without rewards, days left, possible action, custom rules or
 * dates. As a data class, its equality compares all ten fields.
 */
package app.statistic.model

import ru.belmevo.tracker.data.model.ChallengeType
import ru.belmevo.tracker.data.model.ParticipatingStatus

data class ChallengeListItem(
    val id: Long,
    val title: String,
    val description: String,
    val image: String?,
    val minutesLeft: Int?,
    val participatingStatus: ParticipatingStatus,
    val type: ChallengeType,
    val target: ChallengeTarget,
    val superTarget: ChallengeTarget?,
    val duration: DurationInfo?,
)
