/*
 * Groups an optional list of trainings under an optional date.
 */
package app.trainings.ui

import java.time.LocalDate
import ru.belmevo.trainings.data.model.Training

data class TrainingsHistoryItem(
    val date: LocalDate?,
    val trainings: List<Training>?
)
