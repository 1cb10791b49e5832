/*
 * A cold flow: only when a downstream collector starts does it collect the mapped product flow
 * through InsertSeparatorsMapCollector, which adds the recommendation items.
 */
package ru.belmevo.catalog.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import ru.belmevo.catalog.presentation.products.ProductListItem

class InsertSeparatorsMapFlow(
    private val upstream: MapToProductItemFlow
) : Flow<PagingData<ProductListItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ProductListItem>>) {
        upstream.collect(InsertSeparatorsMapCollector(collector))
    }
}
