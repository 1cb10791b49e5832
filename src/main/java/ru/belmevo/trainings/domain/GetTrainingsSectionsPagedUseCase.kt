package ru.belmevo.trainings.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.media.metadata.BaseMetadataDecoder
import kotlinx.coroutines.flow.Flow
import products.GetLiteProductsByIdsUseCase
import trainings.repository.TrainingsRepository

class GetTrainingsSectionsPagedUseCase(
    private val trainingRepository: TrainingsRepository,
    private val getLiteProductsByIdsUseCase: GetLiteProductsByIdsUseCase,
) : BaseMetadataDecoder<GetTrainingsSectionsPagedUseCase.Params, Training>() {

    override fun execute(
        params: Params
    ): Flow<PagingData<Training>> {
        // The first load asks for 50 items, then pages of 10; a new page loads when within 10
        // items of the end.
        val pagingSource =
            Pager(
                PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 10,
                    enablePlaceholders = false,
                    initialLoadSize = 50
                )
            ) { trainingRepository.sectionsPagingSource(params) }.flow

        return pagingSource
    }

    class Params(
        val enabled: Boolean,
    )
}
