/*
 * Callbacks for cart actions on a favourite row; each receives the favourite with its product data
 * and the row's ProductState.
 */
package favorites

import app.catalog.FavoriteProductWithData
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.presentation.productoperations.ProductState

interface ProductOperationsListener {
    fun onAddToCart(product: FavoriteProductWithData, state: ProductState)
    fun onRemoveFromCart(product: FavoriteProductWithData, state: ProductState)
    /**
     * Variant that also carries a size and its availability, both nullable.
     */
    fun onAddToCartWithSku(
        product: FavoriteProductWithData,
        state: ProductState,
        size: String?,
        availability: ProductAvailability?
    )
}
