/*
 * Builds a flow of paged history list items. A Pager with fixed 50-item pages draws from sources
 * made by GetTrainingsHistoryPagedUseCaseExecute1, which receives this use case and the params.
 */
package ru.belmevo.trainings.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.media.metadata.PagingUseCase
import app.trainings.ui.ListItemId
import kotlinx.coroutines.flow.Flow
import trainings.repository.TrainingsRepository

class GetTrainingsHistoryPagedUseCase(
    internal val trainingRepository: TrainingsRepository,
) : PagingUseCase<GetTrainingsHistoryPagedUseCase.HistoryParams, ListItemId>() {

    override fun loadPages(
        params: HistoryParams
    ) : Flow<PagingData<ListItemId>> {
        // Pager calls pagingSourceFactory each time it needs a fresh source, such as after
        // invalidation. With placeholders off, the list holds only items that have loaded.
        val pagingSource =
            Pager(
                PagingConfig(
                    pageSize = 50,
                    prefetchDistance = 50,
                    enablePlaceholders = false,
                    initialLoadSize = 50,
                )
                , pagingSourceFactory = GetTrainingsHistoryPagedUseCaseExecute1(this, params)
            ).flow

        return pagingSource
    }

    /**
     * groupingInterval is only forwarded through the factory; this class never reads it.
     */
    data class HistoryParams(
        val groupingInterval: String,
    )

}
