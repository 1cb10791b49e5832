@file:JvmName("BasePagingSourceKt")

package ru.belmevo.commonarchitecture.domain.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig

/**
 * Функция для создания Pager из BasePagingSource.
 *
 * @param pagingSource Источник данных для Pager
 * @param pageSize Размер страницы (по умолчанию 50)
 */
fun createPager(pagingSource: BasePagingSource<Any>, pageSize: Int = 50): Pager<Int, Any> {
    // Prefetch starts half a page before the end (25 for the default 50), and the first load
    // fetches one page instead of Paging's default three.
    return Pager(
        config = PagingConfig(
            pageSize = pageSize,
            enablePlaceholders = false,
            prefetchDistance = pageSize / 2,
            initialLoadSize = pageSize
        ),
        pagingSourceFactory = { pagingSource }
    )
}
