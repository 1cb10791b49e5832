/*
 * Adds a training to favorites by saving it through the repository, sending a
 * WorkoutAddToListEvent, appending a timestamped FavoriteTraining to the shared in-memory storage,
 * signalling it on removedFavoriteEvent and republishing the list. It returns the training's id.
 */
package ru.belmevo.trainings.domain

import app.analytics6.ViewActionBatch
import analytics.events2.WorkoutAddToListEvent
import java.time.LocalDateTime
import trainings.repository.TrainingsRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage
import ru.belmevo.trainings.data.model.Training
import app.trainings.ui.FavoriteTraining

internal class AddTrainingToFavoritesUseCase(
    private val analyticTracker: ViewActionBatch,
    private val favoriteTrainingsStorage: FavoriteTrainingsStorage,
    private val trainingRepository: TrainingsRepository
) : UseCaseUnary<AddTrainingToFavoritesUseCase.Params, String>() {

    override suspend fun execute(params: Params): String {
        with(params) {
            // Persisting comes first. If addTrainingToFavorites throws, no analytics event is sent and the
            // in-memory list stays unchanged.
            trainingRepository.addTrainingToFavorites(training)
            analyticTracker.dispatch(WorkoutAddToListEvent(training))
            // The creation time comes from the device clock at the moment of adding, not from the
            // repository.
            val favoriteTraining = FavoriteTraining(training = training, creationTime = LocalDateTime.now())
            favoriteTrainingsStorage.favoriteTrainings.add(favoriteTraining)
            // emit the favorite once, then reset the flow
            favoriteTrainingsStorage.removedFavoriteEvent.apply {
                value = favoriteTraining
                value = null
            }
            // Publishing runs after the add, so the published favorites already contain the new
            // entry.
            favoriteTrainingsStorage.publishFavorites()
            return favoriteTraining.training.trainingId
        }
    }

    data class Params(val training: Training)
}
