/*
 * Maps a flow of product pages to list item pages by sending every emission through
 * ProductListMappedCollector.
 */
package ru.belmevo.catalog.presentation.product

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.products.ProductListItem

/**
 * Maps every page of products to product list items.
 */
class ProductListMappedFlow(
    private val upstream: Flow<PagingData<Product>>,
) : Flow<PagingData<ProductListItem>> {

    /**
     * Nothing runs until collect is called, and every collection gets its own collector.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<ProductListItem>>) =
        upstream.collect(ProductListMappedCollector(collector))
}
