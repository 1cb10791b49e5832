package app.trainings.ui

import ru.belmevo.trainings.data.model.TrainingProfileParamType

/**
 * Only value may be null; title and type are always set.
 */
data class TrainingProfileParam(
    val title: String,
    val value: String?,
    val type: TrainingProfileParamType
)
