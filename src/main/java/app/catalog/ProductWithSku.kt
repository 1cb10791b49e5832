/*
 * Pairs a product with a single sku; neither may be null.
 */
package app.catalog

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku

data class ProductWithSku(
    val product: Product,
    val sku: ProductSku
)
