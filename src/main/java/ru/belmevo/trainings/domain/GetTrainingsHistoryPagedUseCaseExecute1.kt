/*
 * Each time it is invoked, this factory builds a new history paging source from the use case's
 * training repository and the grouping interval in the params it was given.
 */
package ru.belmevo.trainings.domain

import ru.belmevo.trainings.presentation.history.TrainingsHistoryPagingSource

internal class GetTrainingsHistoryPagedUseCaseExecute1(
    private val useCase: GetTrainingsHistoryPagedUseCase,
    private val params: GetTrainingsHistoryPagedUseCase.HistoryParams,
) : () -> TrainingsHistoryPagingSource {

    override fun invoke(): TrainingsHistoryPagingSource =
        TrainingsHistoryPagingSource(
            trainingsRepository = useCase.trainingRepository,
            groupingInterval = params.groupingInterval,
        )
}
