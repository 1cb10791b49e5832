/*
 * Turns each page of products into ProductItem entries with a null second argument, then emits the
 * mapped PagingData downstream.
 */
package ru.belmevo.catalog.presentation.product

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.products.ProductListItem

class ProductListMappedCollector(
    private val downstream: FlowCollector<PagingData<ProductListItem>>,
) : FlowCollector<PagingData<Product>> {

    /**
     * PagingData.map changes items as the page yields them, not upfront.
     */
    override suspend fun emit(value: PagingData<Product>) =
        downstream.emit(value.map { product -> ProductListItem.ProductItem(product, null) })
}
