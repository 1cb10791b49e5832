package ru.belmevo.commonarchitecture.domain.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource

/**
 * A pager over one paging source with the app's default paging (see createPager): pages of
 * [pageSize], prefetch half a page before the end, one page on the first load.
 */
fun <T : Any> createPagerDefault(pagingSource: PagingSource<Int, T>, pageSize: Int = 50): Pager<Int, T> =
    Pager(
        config = PagingConfig(
            pageSize = pageSize,
            enablePlaceholders = false,
            prefetchDistance = pageSize / 2,
            initialLoadSize = pageSize
        ),
        pagingSourceFactory = { pagingSource }
    )
