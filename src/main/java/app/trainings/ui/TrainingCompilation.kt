/*
 * Holds a named, described set of trainings with an optional image, background color and
 * background image.
 */
package app.trainings.ui

import ru.belmevo.trainings.data.model.Training

data class TrainingCompilation(
    val id: String,
    val name: String,
    val description: String,
    val trainings: List<Training>,
    val image: String?,
    val backgroundColor: Int?,
    val backgroundImage: String?,
)
