/*
 * Pairs a title and an optional value with a profile parameter type.
 */
package app.trainings.ui

import ru.belmevo.trainings.data.model.TrainingProfileParamType

data class TrainingProfileParam(
    val paramTitle: String,
    val value: String?,
    val profileParamType: TrainingProfileParamType
)
