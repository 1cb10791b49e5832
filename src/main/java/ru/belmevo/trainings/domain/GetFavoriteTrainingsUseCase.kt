/*
 * Returns the favorite trainings without their creation times by running
 * GetFavoriteTrainingsIdsUseCase, which also refreshes the in-memory favorites storage, and
 * keeping only each entry's Training.
 */
package ru.belmevo.trainings.domain

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.trainings.data.model.Training
import app.trainings.ui.FavoriteTraining

class GetFavoriteTrainingsUseCase(
    private val getFavoriteTrainingsIdsUseCase: GetFavoriteTrainingsIdsUseCase
) : UseCaseUnary<InstanceHolder, List<Training>>() {

    override suspend fun execute(params: InstanceHolder): List<Training> =
        getFavoriteTrainingsIdsUseCase.execute(InstanceHolder).map(FavoriteTraining::training)
}
