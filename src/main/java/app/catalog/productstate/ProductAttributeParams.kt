/*
 * Plain holder of a product, its optional SKU, its state and the block and button enable flags;
 * since it is not a data class, equality is by reference.
 */
package app.catalog.productstate

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.presentation.productoperations.ProductState

class ProductAttributeParams(
    val product: Product,
    val sku: ProductSku?,
    val productState: ProductState,
    val blockEnabled: Boolean,
    val buttonEnabled: Boolean
)
