/*
 * Holds a batch of Training results, a flag for whether more exist, and optional TrainingsMeta.
 */
package app.trainings.ui

import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.data.model.TrainingsMeta

data class SearchTrainingData(
    val list: List<Training>,
    val hasMore: Boolean,
    val meta: TrainingsMeta?,
)
