/*
 * Forwards each product operation click (add to cart, add to favourites, toggle comparison) to the
 * wrapped ProductOperationsClickListener, adding no behaviour of its own.
 */
package app.product.ui

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState

class DelegatingProductOperationsListener(
    private val delegate: ProductOperationsClickListener
) : ProductOperationsClickListener {
    /**
     * The same product and state references go on; nothing is checked or changed on the way.
     */
    override fun onAddToCart(product: Product, state: ProductState) {
        delegate.onAddToCart(product, state)
    }

    override fun onAddToFavourites(
        product: Product,
        state: ProductState,
        statistic: String?,
        availability: ProductAvailability?
    ) {
        // All arguments reach the delegate. Statistic and availability are passed on.
        delegate.onAddToFavourites(product, state, statistic, availability)
    }

    override fun onToggleComparison(product: Product, state: ProductState) {
        delegate.onToggleComparison(product, state)
    }
}
