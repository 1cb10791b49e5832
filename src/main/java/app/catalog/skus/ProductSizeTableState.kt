/*
 * Display state for a product's size table, whose size scale may be null.
 */
package app.catalog.skus

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSizeTable

data class ProductSizeTableState(
    val product: Product,
    val isVisible: Boolean,
    val title: String,
    val sizeScale: ProductSizeTable?,
)
