package ru.belmevo.commonarchitecture.domain.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Обобщённый PagingSource для пагинации с использованием offset/limit.
 *
 * @param T Тип элемента списка
 */
abstract class BasePagingSource<T : Any> : PagingSource<Int, T>() {

    /**
     * Загрузить страницу данных.
     *
     * @param offset Смещение от начала списка
     * @param limit Количество элементов на странице
     * @return Список элементов текущей страницы
     */
    abstract suspend fun fetchPage(offset: Int, limit: Int): List<T>

    final override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A null key marks the first load, which starts at offset 0.
        val key = params.key ?: 0
        // A prepend key is the exclusive end of the page to load, so the page ends right before it.
        val limit = if (params is LoadParams.Prepend) minOf(params.loadSize, key) else params.loadSize
        val offset = if (params is LoadParams.Prepend) key - limit else key

        return try {
            val items = fetchPage(offset, limit)

            // Paging stops after a short page; otherwise the next key is the offset plus the items
            // received, e.g. 50 + 50 = 100.
            LoadResult.Page(
                data = items,
                prevKey = if (offset == 0) null else offset,
                nextKey = if (items.size < limit || items.isEmpty()) null else offset + items.size
            )
        } catch (e: Exception) {
            // Exceptions from fetchPage are returned as an error result instead of being thrown.
            LoadResult.Error(e)
        }
    }

    final override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition
    }
}
