package ru.belmevo.catalog.domain

import flow.Flow
import flow.FlowCollector
import paging.PagingData
import app.catalog.ProductWithRecommendations
import ru.belmevo.catalog.presentation.products.ProductListItem

/**
 * First stage of the chain. Because InsertSeparatorsMapFlow consumes this flow, separators see
 * ProductItem values, never raw ProductWithRecommendations.
 */
class MapToProductItemFlow(
    private val upstream: Flow<PagingData<ProductWithRecommendations>>
) : Flow<PagingData<ProductListItem.ProductItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ProductListItem.ProductItem>>) {
        upstream.collect(MapToProductItemCollector(collector))
    }
}
