/*
 * Forwards only the product part of each ProductWithDetails to a downstream collector of nullable
 * products, dropping the remaining details.
 */
package ru.belmevo.catalog.presentation.product

import app.catalog.ProductWithDetails
import kotlinx.coroutines.flow.FlowCollector
import ru.belmevo.catalog.data.model.Product

internal class ProductMappingCollector(private val collector: FlowCollector<Product?>) :
    FlowCollector<ProductWithDetails> {
    override suspend fun emit(value: ProductWithDetails) {
        collector.emit(value.product)
    }
}
