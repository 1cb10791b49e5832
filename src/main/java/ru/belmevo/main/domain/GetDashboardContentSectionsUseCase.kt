/*
 * Exposes dashboard content sections as a Paging flow whose sources come from a factory built
 * around this use case and its two storages.
 */
package ru.belmevo.main.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.media.metadata.InstanceHolder
import dashboard.storage.ItemsRepository
import geo.GeoStorage
import ru.belmevo.main.presentation.dashboard.DashboardContentPagingSource

class GetDashboardContentSectionsUseCase(
        internal val dashboardRepository: ItemsRepository,
        internal val getLocalGeoUseCase: GeoStorage,
) {

    fun execute(params: InstanceHolder) =
        Pager(
                config = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10, maxSize = 50),
                pagingSourceFactory = GetDashboardContentSectionsExecuteLambda(this),
        ).flow
}
