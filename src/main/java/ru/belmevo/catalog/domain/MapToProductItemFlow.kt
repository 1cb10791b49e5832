/*
 * The first stage of the list pipeline. Collecting it collects the upstream paging flow through
 * MapToProductItemCollector, and InsertSeparatorsMapFlow wraps this stage to add recommendation
 * items afterwards.
 */
package ru.belmevo.catalog.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import app.catalog.ProductWithRecommendations
import ru.belmevo.catalog.presentation.products.ProductListItem

class MapToProductItemFlow(
    private val upstream: Flow<PagingData<ProductWithRecommendations>>
) : Flow<PagingData<ProductListItem.ProductItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ProductListItem.ProductItem>>) {
        upstream.collect(MapToProductItemCollector(collector))
    }
}
