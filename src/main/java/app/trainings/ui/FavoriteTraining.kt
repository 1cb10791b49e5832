/*
 * Pairs a Training with a creation LocalDateTime that has no time zone.
 */
package app.trainings.ui

import java.time.LocalDateTime
import ru.belmevo.trainings.data.model.Training

data class FavoriteTraining(
    val training: Training,
    val creationTime: LocalDateTime,
)
