/*
 * Data class that holds the attribute block's enabled and reset-visibility flags together with the
 * product, its state and the ProductTormeLorState that collectAvailableProducts reads.
 */
package app.catalog.productstate

import app.catalog.skus.ProductTormeLorState
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.ProductState

data class ProductAttributeBlockState(
    val blockEnabled: Boolean,
    val buttonAddToCartEnabled: Boolean,
    val resetButtonVisible: Boolean,
    val product: Product,
    val productState: ProductState,
    val skuMultiState: ProductTormeLorState
)
