package ru.belmevo.catalog.domain

import flow.Flow
import flow.FlowCollector
import paging.PagingData
import ru.belmevo.catalog.presentation.products.ProductListItem

/**
 * Adds recommendation separators to the output of MapToProductItemFlow. Nothing runs until collect
 * is called.
 */
class InsertSeparatorsMapFlow(
    private val upstream: MapToProductItemFlow
) : Flow<PagingData<ProductListItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ProductListItem>>) {
        upstream.collect(InsertSeparatorsMapCollector(collector))
    }
}
