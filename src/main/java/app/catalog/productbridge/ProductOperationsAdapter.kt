/*
 * Adapts the product-operations listener interface to an EmbeddedRecProductsAdapter, so that an
 * add-to-cart tap on a product becomes a cart click on handlers, keyed only by the product id.
 */
package app.catalog.productbridge

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.presentation.externalrecomendations.ExternalRecProductsAdapter as EmbeddedRecProductsAdapter
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState

class ProductOperationsAdapter(
    val handlers: EmbeddedRecProductsAdapter
) : ProductOperationsClickListener {

    override fun onAddToCart(
        product: Product,
        state: ProductState
    ) {
        // Only the id is forwarded, and the ProductState argument plays no part in the call.
        handlers.onCartClick(product.id)
    }

    override fun onAddToFavourites(
        product: Product,
        state: ProductState,
        skuId: String?,
        selectedSkuAvailability: ProductAvailability?
    ) {

    }

    override fun onToggleComparison(
        product: Product,
        state: ProductState
    ) {

    }

}
