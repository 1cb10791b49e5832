package app.statistic.model

import ru.belmevo.tracker.data.model.TargetStatus

/**
 * Sets a goal beside the current value, both as value and type pairs, with a status and optional
 * day-by-day progress.
 */
data class ChallengeTarget(
    val target: ChallengeTargetType,
    val currentValue: ChallengeTargetType,
    val status: TargetStatus,
    val dayByDay: DayByDayExtraTarget?
)
