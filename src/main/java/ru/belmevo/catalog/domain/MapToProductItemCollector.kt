/*
 * PagingData.map converts every item of each paging snapshot with mapToProductItem, and the
 * snapshot is forwarded. Each snapshot that comes in yields exactly one snapshot going out.
 */
package ru.belmevo.catalog.domain

import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import androidx.paging.map
import app.catalog.ProductWithRecommendations
import ru.belmevo.catalog.presentation.products.ProductListItem

class MapToProductItemCollector(
    private val collector: FlowCollector<PagingData<ProductListItem.ProductItem>>
) : FlowCollector<PagingData<ProductWithRecommendations>> {
    override suspend fun emit(value: PagingData<ProductWithRecommendations>) {
        collector.emit(value.map(::mapToProductItem))
    }
}
