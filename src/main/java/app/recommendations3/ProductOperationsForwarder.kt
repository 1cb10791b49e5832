/*
 * Adapts a ProductOperationsPlugin.OperationsListener to ProductOperationsClickListener. Each of
 * the three operations (add to cart, add to favourites, toggle comparison) goes straight to the
 * delegate with the same arguments and no extra logic.
 */
package app.recommendations3

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.productoperations.ProductState

class ProductOperationsForwarder(private val delegate: ProductOperationsPlugin.OperationsListener) : ProductOperationsClickListener {
    override fun onAddToCart(product: Product, state: ProductState) {
        delegate.onAddToCart(product, state)
    }

    override fun onAddToFavourites(
        product: Product,
        state: ProductState,
        source: String?,
        availability: ProductAvailability?
    ) {
        // A null source or availability is passed on as is.
        delegate.onAddToFavourites(product, state, source, availability)
    }

    override fun onToggleComparison(product: Product, state: ProductState) {
        delegate.onToggleComparison(product, state)
    }
}
