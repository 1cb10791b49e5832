/*
 * Feeds ServicesSectionsPagingSource a fake RemoteValueSource that returns preset pages in order
 * and records each key it is asked for. The tests then check those keys and the nextKey of each
 * page. Loads call PagingSource.load directly under runBlocking, Refresh for the first page and
 * Append with the previous nextKey after it.
 */
package ru.belmevo.main.presentation.services

import androidx.paging.PagingSource
import api.response.PagedList
import app.main.block.ServiceSection
import dashboard.storage.RemoteValueSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hub's sections page after the last section of the page before; the backend's hasMore and an empty page end it. */
@RunWith(RobolectricTestRunner::class)
class ServicesSectionsPagingSourceTest {

    /**
     * Keys in the order they were requested; null stands for the first page.
     */
    private val asked = mutableListOf<String?>()

    /**
     * Each call returns the next preset page and ignores id; a call beyond the given pages throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun source(vararg pages: PagedList<ServiceSection>) = ServicesSectionsPagingSource(object : RemoteValueSource {
        private var next = 0
        override suspend fun loadValue(id: Int, key: String?): PagedList<ServiceSection> {
            asked += key
            return pages[next++]
        }
    })

    /**
     * A minimal banner section; only its id is read by these tests.
     */
    private fun section(id: String) = ServiceSection.BannerSection(id, 0, null, emptyList())

    /**
     * The cast makes an Error result fail the test; a load size of 5 and no placeholders are
     * passed either way.
     */
    private fun ServicesSectionsPagingSource.page(key: ServicesSectionsPagingSource.PageKey?) = runBlocking {
        load(
            if (key == null) PagingSource.LoadParams.Refresh(null, 5, false) else PagingSource.LoadParams.Append(key, 5, false)
        ) as PagingSource.LoadResult.Page
    }

    @Test
    fun nextPageStartsAfterTheLastSectionUntilTheBackendHasNoMore() {
        // The first page's hasMore is null and the second's false; the first page ends with "b",
        // which becomes the next key.
        val source = source(PagedList(null, listOf(section("a"), section("b"))), PagedList(false, listOf(section("c"))))

        val first = source.page(null)
        assertEquals("b", first.nextKey!!.key)
        val second = source.page(first.nextKey)

        // The second request carried "b", the last id of the first page.
        assertEquals(listOf(null, "b"), asked)
        assertEquals(listOf("c"), second.data.map { it.id })
        // hasMore false ends paging with a null nextKey.
        assertNull(second.nextKey)
    }

    @Test
    fun anEmptyPageEndsPagingAndAFailureIsAnError() {
        // An empty page ends paging even though hasMore is true.
        assertNull(source(PagedList(true, emptyList())).page(null).nextKey)

        val failing = ServicesSectionsPagingSource(object : RemoteValueSource {
            // error() throws IllegalStateException, which load must turn into LoadResult.Error
            // instead of throwing.
            override suspend fun loadValue(id: Int, key: String?): PagedList<ServiceSection> = error("offline")
        })
        val result = runBlocking { failing.load(PagingSource.LoadParams.Refresh(null, 5, false)) }
        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
