package app.statistic.model

import ru.belmevo.tracker.data.model.DataType

/**
 * Holds an amount as text together with the DataType it belongs to.
 */
data class ChallengeTargetType(
    val value: String,
    val type: DataType
)
