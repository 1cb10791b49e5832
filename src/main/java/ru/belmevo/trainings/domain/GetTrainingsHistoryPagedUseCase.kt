package ru.belmevo.trainings.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.media.metadata.BaseMetadataDecoder
import kotlinx.coroutines.flow.Flow
import trainings.repository.TrainingsRepository

class GetTrainingsHistoryPagedUseCase(
    private val trainingRepository: TrainingsRepository,
) : BaseMetadataDecoder<GetTrainingsHistoryPagedUseCase.Params, HistoryTraining>() {

    override fun execute(
        params: Params
    ) : Flow<PagingData<HistoryTraining>> {
        // With placeholders off, the list grows only as 50-item pages arrive; the next page is
        // requested 50 items from the end.
        val pagingSource =
            Pager(
                PagingConfig(
                    pageSize = 50,
                    prefetchDistance = 50,
                    enablePlaceholders = false,
                    initialLoadSize = 50,
                )
            ) { trainingRepository.historyPagingSource(params) }.flow

        return pagingSource
    }

    data class Params(
        val groupingInterval: String,
    )

}
