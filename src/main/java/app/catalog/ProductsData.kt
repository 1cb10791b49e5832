/*
 * Product list with a flag telling whether more products exist, plus optional meta.
 */
package app.catalog

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductsMeta

data class ProductsData(
    val list: List<Product>,
    val hasMore: Boolean,
    val meta: ProductsMeta?
)
