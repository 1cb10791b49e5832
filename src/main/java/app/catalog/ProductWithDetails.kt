/*
 * Pairs a product with its details, which may be null.
 */
package app.catalog

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductDetails

data class ProductWithDetails(
    val product: Product,
    val details: ProductDetails?
)
