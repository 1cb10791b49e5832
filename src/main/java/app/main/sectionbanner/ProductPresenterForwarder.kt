/*
 * Adapts a CompositeListener to ProductClickListener; presenter keeps the CompositeListener type,
 * and a click calls onProductSelected and then onProductClick.
 */
package app.main.sectionbanner

import app.catalog.listeners.ProductClickListener
import ui.listeners.CompositeListener
import ru.belmevo.catalog.data.model.Product

/**
 * Passes a clicked product on to the listener.
 */
class ProductPresenterForwarder(listener: CompositeListener) :
    ProductClickListener {

    val presenter = listener

    override fun onProductClick(product: Product) {
        presenter.onProductSelected(product)
        presenter.onProductClick(product)
    }
}
