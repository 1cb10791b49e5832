/*
 * Builds a paged flow of service sections. The pager gets its paging source from
 * GetServicesSectionsExecuteLambda, which is given this use case, and loads five items per page
 * with no placeholders.
 */
package ru.belmevo.main.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.main.block.ServiceSection
import dashboard.storage.RemoteValueSource
import kotlinx.coroutines.flow.Flow
import ru.belmevo.main.presentation.services.ServicesSectionsPagingSource
import usecase.EmptyParams

class GetServicesSectionsUseCase(
    internal val servicesRepository: RemoteValueSource,
) {
    operator fun invoke(
        params: EmptyParams,
    ): Flow<PagingData<ServiceSection>> {
        return Pager(
            config = PagingConfig(pageSize = 5, enablePlaceholders = false, initialLoadSize = 5, maxSize = 50),
            pagingSourceFactory = GetServicesSectionsExecuteLambda(this),
        ).flow
    }
}
