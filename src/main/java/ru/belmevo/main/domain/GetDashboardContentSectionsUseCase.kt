package ru.belmevo.main.domain

import androidx.paging.Pager
import app.media.metadata.BaseMetadataDecoder
import app.media.metadata.InstanceHolder
import dashboard.storage.ItemsRepository
import geo.GeoStorage
import paging.PageConfig

class GetDashboardContentSectionsUseCase(
        private val dashboardRepository: ItemsRepository,
        private val getLocalGeoUseCase: GeoStorage,
) : BaseMetadataDecoder<InstanceHolder>() {

    /**
     * The factory builds a new paging source on every call, because a Pager needs a fresh
     * PagingSource after each invalidation.
     */
    override fun execute(params: InstanceHolder) =
        Pager(
                config = PageConfig(10, 0, 10, 50),
                pagingSourceFactory = { DashboardContentSectionsPagingSource(dashboardRepository, getLocalGeoUseCase) },
        ).flow
}
