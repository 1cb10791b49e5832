package app.statistic.model

import java.time.LocalDate
import ru.belmevo.tracker.data.model.DataType

/**
 * Pairs a statistic value, kept as text, with its data type and an optional date.
 */
data class ChallengeStatisticItem(
    val value: String,
    val dataType: DataType,
    val date: LocalDate?,
)
