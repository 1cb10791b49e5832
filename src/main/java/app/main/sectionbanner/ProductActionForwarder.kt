/*
 * Adapts a CompositeListener to ProductClickListener, turning one click into two calls.
 */
package app.main.sectionbanner

import app.catalog.listeners.ProductClickListener
import ui.listeners.CompositeListener
import ui.listeners.ProductListener
import ru.belmevo.catalog.data.model.Product

/**
 * Passes a clicked product on to the listener.
 */
class ProductActionForwarder(listener: CompositeListener) :
    ProductClickListener {

    /**
     * Declared as ProductListener, so only that interface's methods are reachable through it.
     */
    val presenter: ProductListener = listener

    override fun onProductClick(product: Product) {
        // onProductSelected always runs before onProductClick for the same product.
        presenter.onProductSelected(product)
        presenter.onProductClick(product)
    }
}
