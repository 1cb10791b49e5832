/*
 * Pushes a new page stream into the infinite recommendations adapter, cast to a PagingDataAdapter.
 */
package ru.belmevo.catalog.presentation.product

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter

internal class BindInfiniteRecProductsPagingHandler(private val fragment: ProductFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val pagingData = p1 as PagingData<Any>
        val adapter = fragment.infinityRecommendationGroupsAdapter as PagingDataAdapter<Any, *>
        // The lifecycle overload submits without suspending and is bound to the fragment's
        // lifecycle.
        adapter.submitData(lifecycle = fragment.lifecycle, pagingData = pagingData)
    }
}
