/*
 * Returns the favorite trainings to show. If the favorites storage holds any training id that is
 * absent from the given list, the whole list is fetched again through GetFavoriteTrainingsUseCase.
 * Otherwise the given list is kept, minus trainings the storage no longer marks as favorite.
 */
package app.trainings.di

import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.domain.GetFavoriteTrainingsUseCase

class FavoriteTrainingsListUseCase(
    private val favoriteTrainingsStorage: FavoriteTrainingsStorage,
    private val getFavoriteTrainingsUseCase: GetFavoriteTrainingsUseCase,
) : UseCaseUnary<FavoriteTrainingsListUseCase.Params, List<Training>>() {

    override suspend fun execute(params: Params): List<Training> {
        with(params) {
            val localTrainingIds = favoriteTrainingsList.map { it.trainingId }
            val cachedTrainingIds = favoriteTrainingsStorage.favoriteTrainings.map { it.training.trainingId }

            // reload favorites when the storage holds trainings missing from the given list
            if (!localTrainingIds.containsAll(cachedTrainingIds))
                return getFavoriteTrainingsUseCase.execute(EmptyParams)
            else
                return favoriteTrainingsList.filter {
                    // For example, given ids [a, b] and stored ids [a], nothing is missing, so a
                    // row stays only if isFavorite returns true for it. An empty storage also
                    // passes the containsAll check.
                    favoriteTrainingsStorage.isFavorite(it.trainingId)
                }
        }
    }

    data class Params(val favoriteTrainingsList: List<Training>)
}
