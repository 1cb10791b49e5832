/*
 * Loads the favorite trainings from the repository, marks the in-memory storage as changed,
 * replaces its favorites list with the loaded entries and republishes it, then returns the loaded
 * list.
 */
package ru.belmevo.trainings.domain

import app.media.metadata.InstanceHolder
import trainings.repository.TrainingsRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage
import app.trainings.ui.FavoriteTraining

class GetFavoriteTrainingsIdsUseCase(
    private val trainingRepository: TrainingsRepository,
    private val favoriteTrainingsStorage: FavoriteTrainingsStorage
) : UseCaseUnary<InstanceHolder, List<FavoriteTraining>>() {

    override suspend fun execute(params: InstanceHolder): List<FavoriteTraining> =
        trainingRepository.getFavoriteTrainings().also {
            favoriteTrainingsStorage.isChanged = true
            with(favoriteTrainingsStorage.favoriteTrainings) {
                // Clearing before addAll makes the storage mirror the repository, so an empty
                // result leaves the list empty.
                clear()
                addAll(it)
            }
            favoriteTrainingsStorage.publishFavorites()
        }
}
