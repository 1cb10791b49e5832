package app.recommendations3

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.productoperations.ProductState

/**
 * Adapts ProductOperationsPlugin.OperationsListener to ProductOperationsClickListener. Every
 * callback passes its arguments through unchanged, so all behaviour lives in the delegate.
 */
class ProductOperationsForwarder(private val delegate: ProductOperationsPlugin.OperationsListener) : ProductOperationsClickListener {
    override fun onProductAdded(product: Product, state: ProductState) {
        delegate.onProductAdded(product, state)
    }

    override fun onProductAvailabilityChanged(
        product: Product,
        state: ProductState,
        source: String?,
        availability: ProductAvailability?
    ) {
        // source and availability may be null and are forwarded exactly as received.
        delegate.onProductAvailabilityChanged(product, state, source, availability)
    }

    override fun onProductRemoved(product: Product, state: ProductState) {
        delegate.onProductRemoved(product, state)
    }
}
