/*
 * Feeds dashboard blocks to Paging. Each load asks the repository for the page after the given key
 * and passes along a stored location. That location is read once for each source instance. Keys
 * are StringPair block ids, and any exception during a load becomes LoadResult.Error.
 */
package ru.belmevo.main.presentation.dashboard

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.main.block.MainBlock
import app.main.block.StringPair
import geo.GeoStorage
import logging.Logger
import dashboard.storage.ItemsRepository
import api.response.PagedList
import ru.belmevo.geo.api.data.models.Location
import usecase.EmptyParams

class DashboardContentPagingSource(
    private val dashboardRepository: ItemsRepository,
    private val getLocalGeoUseCase: GeoStorage,
) : PagingSource<StringPair, MainBlock>() {
    private var nextKey: StringPair? = null
    private var prevKey: StringPair? = null

    private var location: Location? = null
    private var locationLoaded = false

    override suspend fun load(params: LoadParams<StringPair>): LoadResult<StringPair, MainBlock> = try {
        val key: StringPair? = params.key
        val page = loadPage(key, params.loadSize)
        val data: List<MainBlock> = page.list ?: emptyList()
        // A null hasMore is treated as more. An empty page still gives a null next key, which ends
        // paging.
        nextKey = if (page.hasMore != false) data.lastOrNull()?.id else null
        LoadResult.Page(
            data = data,
            prevKey = if (key != null) prevKey else null,
            nextKey = nextKey,
        ).also {
            // Stores the key that loaded this page, so the next load reports it as its prevKey;
            // loads with a null key report no previous page.
            prevKey = key
        }
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /**
     * With no refresh key, an invalidated source reloads from the first page.
     */
    override fun getRefreshKey(state: PagingState<StringPair, MainBlock>): StringPair? = null

    private suspend fun loadPage(key: StringPair?, pageSize: Int): PagedList<MainBlock> {
        Logger.logger.log("main sections load page ${key?.first} | ${key?.second}")
        val storedLocation: Location? = getLocation()
        return dashboardRepository.loadItems(key, pageSize, storedLocation)
    }

    // The stored location is read once and then reused
    private suspend fun getLocation(): Location? {
        // The flag, not a null check, records the read, so a missing stored location is not
        // requested again either.
        if (!locationLoaded) {
            location = getLocalGeoUseCase.loadGeoData(EmptyParams).storedLocation
            locationLoaded = true
        }
        return location
    }
}
