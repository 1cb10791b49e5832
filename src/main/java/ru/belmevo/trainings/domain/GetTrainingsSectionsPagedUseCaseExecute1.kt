/*
 * Each call creates a new dashboard paging source. It passes in the use case's training repository
 * and lite-product lookup, along with the sections limit from the params it was given.
 */
package ru.belmevo.trainings.domain

import ru.belmevo.trainings.presentation.dashboard.TrainingsDashboardPagingSource

internal class GetTrainingsSectionsPagedUseCaseExecute1(
    private val useCase: GetTrainingsSectionsPagedUseCase,
    private val params: GetTrainingsSectionsPagedUseCase.Params,
) : () -> TrainingsDashboardPagingSource {

    override fun invoke(): TrainingsDashboardPagingSource = TrainingsDashboardPagingSource(
        repository = useCase.trainingRepository,
        sectionsLimit = params.sectionsLimit,
        getLiteProductsByIdsUseCase = useCase.getLiteProductsByIdsUseCase
    )
}
