/*
 * Presents a ProductWithDetails stream as a flow of products; every collect collects the source
 * once, passing values through ProductMappingCollector.
 */
package ru.belmevo.catalog.presentation.product

import app.catalog.ProductWithDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.belmevo.catalog.data.model.Product

private class ProductMappingFlow(private val source: Flow<ProductWithDetails>) : Flow<Product?> {
    override suspend fun collect(collector: FlowCollector<Product?>) {
        source.collect(ProductMappingCollector(collector))
    }
}
