/*
 * Wraps a list of trainings in one value-compared holder.
 */
package app.trainings.ui

import ru.belmevo.trainings.data.model.Training

data class TrainingsListAnalyticWrapper(val trainingList: List<Training>)
