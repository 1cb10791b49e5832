/*
 * Builds a flow of main-screen sections as paged data. A Pager first loads 50 sections, then loads
 * pages of 10 and prefetches when access comes within 10 items of the loaded edge. Its sources
 * come from GetTrainingsSectionsPagedUseCaseExecute1, which is given this use case and the params.
 */
package ru.belmevo.trainings.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.media.metadata.PagingUseCase
import app.trainings.ui.TrainingsMainSection
import kotlinx.coroutines.flow.Flow
import products.GetLiteProductsByIdsUseCase
import trainings.repository.TrainingsRepository

class GetTrainingsSectionsPagedUseCase(
    internal val trainingRepository: TrainingsRepository,
    internal val getLiteProductsByIdsUseCase: GetLiteProductsByIdsUseCase,
) : PagingUseCase<GetTrainingsSectionsPagedUseCase.Params, TrainingsMainSection>() {

    override fun loadPages(
        params: Params
    ): Flow<PagingData<TrainingsMainSection>> {
        val pagingSource =
            Pager(
                PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 10,
                    enablePlaceholders = false,
                    initialLoadSize = 50
                ),
                pagingSourceFactory = GetTrainingsSectionsPagedUseCaseExecute1(this, params)
            ).flow

        return pagingSource
    }

    /**
     * enabled and sectionsLimit are only passed to the source factory; this class reads neither.
     */
    class Params(
        val enabled: Boolean,
        val sectionsLimit: Int,
    )
}
