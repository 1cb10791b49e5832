/*
 * Keeps one ProductState per product id; each lookup rebuilds the state through the factory,
 * refreshing a cached entry or creating a new one, and stores the result.
 */
package catalog.productstate

import ru.belmevo.catalog.presentation.productoperations.ProductState

class ProductStateCache(private val productStateFactory: ProductStateFactory) {

    private val productStates = mutableMapOf<String, ProductState>()

    fun getProductState(productId: String): ProductState {
        val productState = productStates[productId]?.let {
            productStateFactory.refreshProductState(it)
        } ?: productStateFactory.createProductState(productId)

        productStates[productId] = productState

        return productState
    }

    fun putProductState(productState: ProductState) {
        productStates[productState.productId] = productState
    }

}
