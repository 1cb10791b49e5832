/*
 * Adapts favourite rows to the fragment's product-operations listener. Each call unwraps the
 * catalog product, writes a sku id into its analytics data, then forwards the product and state.
 */
package favorites

import app.catalog.FavoriteProductWithData
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.presentation.favoriteslist.FavoritesListFragment
import ru.belmevo.catalog.presentation.productoperations.ProductState

class ProductOperationsDelegate(fragment: FavoritesListFragment) : ProductOperationsListener {
    /**
     * Read once at construction, so the fragment's plugin must already hold its listener.
     */
    val operations =
        fragment.productOperationsPlugin.operationsListener

    override fun onAddToCart(product: FavoriteProductWithData, state: ProductState) {
        // The favourite's own skuId overwrites the product's analytic one before forwarding.
        product.product.analytic.skuId = product.favoriteProduct.skuId
        operations.onAddToCart(product.product, state)
    }

    override fun onRemoveFromCart(product: FavoriteProductWithData, state: ProductState) {
        product.product.analytic.skuId = product.favoriteProduct.skuId
        operations.onToggleComparison(product.product, state)
    }

    override fun onAddToCartWithSku(
        product: FavoriteProductWithData,
        state: ProductState,
        size: String?,
        availability: ProductAvailability?
    ) {
        // A null size leaves any earlier analytic skuId in place.
        if (size != null) product.product.analytic.skuId = size
        operations.onAddToFavourites(product.product, state, size, availability)
    }
}
