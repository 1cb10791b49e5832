/*
 * Removes a training from favorites. It removes it through the repository, dispatches an analytics
 * event, removes it from the in-memory favorites storage, and then returns the training's id.
 */
package ru.belmevo.trainings.domain

import app.analytics6.ViewActionBatch
import analytics.events2.WorkoutRemoveFromListEvent
import trainings.repository.TrainingsRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage
import ru.belmevo.trainings.data.model.Training

public class RemoveTrainingFromFavoritesUseCase(
    private val analyticTracker: ViewActionBatch,
    private val favoriteTrainingsStorage: FavoriteTrainingsStorage,
    private val trainingsRepository: TrainingsRepository,
) : UseCaseUnary<RemoveTrainingFromFavoritesUseCase.Params, String>() {

    public data class Params(
        public val training: Training,
    )

    /**
     * The steps run in sequence. If the repository call throws, no event is dispatched and the
     * local storage keeps the favorite.
     */
    override suspend fun execute(params: Params): String {
        trainingsRepository.removeTrainingFromFavorites(params.training.trainingId)

        analyticTracker.dispatch(WorkoutRemoveFromListEvent(params.training))

        favoriteTrainingsStorage.removeFavorite(params.training.trainingId)

        return params.training.trainingId
    }
}
