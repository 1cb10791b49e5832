/*
 * Pages service sections from a remote source for the Paging library, using each page's last
 * section id as the next cursor. The instance keeps the prior request's key between load calls and
 * reports it as the previous page's key.
 */
package ru.belmevo.main.presentation.services

import androidx.paging.PagingSource
import androidx.paging.PagingState
import logging.Logger
import app.main.block.ServiceSection
import dashboard.storage.RemoteValueSource

class ServicesSectionsPagingSource constructor(
    private val servicesRepository: RemoteValueSource
) : PagingSource<ServicesSectionsPagingSource.PageKey, ServiceSection>() {

    private var prevKey: PageKey? = null
    private var nextKey: PageKey? = null

    class PageKey(
        val key: String
    )

    /**
     * No refresh key is given, so a refresh starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<PageKey, ServiceSection>): PageKey? {
        return null
    }

    override suspend fun load(params: LoadParams<PageKey>): LoadResult<PageKey, ServiceSection> {
        val key = params.key
        val pageSize = params.loadSize

        return try {
            Logger.log("services sections load page ${key?.key}")
            val nextPageResult = servicesRepository.loadValue(pageSize, key?.key)
            val pageData = nextPageResult.list.orEmpty()
            val lastSectionId = pageData.lastOrNull()?.id
            // Next key is the id of this page's last section (the backend pages after it); a null
            // hasMore counts as more pages, and an empty page ends paging.
            nextKey = if (nextPageResult.hasMore != false && lastSectionId != null) PageKey(lastSectionId) else null
            // A first-page load (null key) has no previous page; for example, loads with null,
            // then A, then B report previous keys null, null, then A.
            val prevKeyFinal = if (key != null) prevKey else null
            prevKey = key
            LoadResult.Page(pageData, prevKeyFinal, nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
