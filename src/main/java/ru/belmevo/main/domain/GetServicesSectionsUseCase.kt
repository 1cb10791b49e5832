package ru.belmevo.main.domain

import androidx.paging.Pager
import androidx.paging.PagingData
import api.ApiPersonalPrice
import dashboard.storage.RemoteValueSource
import kotlinx.coroutines.flow.Flow
import usecase.FlowUseCase
import usecase.UseCaseParams

class GetServicesSectionsUseCase(
    private val servicesRepository: RemoteValueSource,
) : FlowUseCase<UseCaseParams, PagingData<SmallDocumentItem>>() {
    override fun loadServicesSections(
        params: UseCaseParams,
    ): Flow<PagingData<SmallDocumentItem>> {
        // A fresh ServicesSectionsPagingSource is created whenever the Pager needs one, because
        // Paging cannot reuse a source after invalidation.
        return Pager(
            config = ApiPersonalPrice(5, 0, 5, 50),
            pagingSourceFactory = { ServicesSectionsPagingSource(servicesRepository) },
        ).flow
    }
}
