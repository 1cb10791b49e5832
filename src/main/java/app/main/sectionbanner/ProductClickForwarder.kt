/*
 * Turns one product click into two calls on the composite listener: click first, then selection.
 */
package app.main.sectionbanner

import app.catalog.listeners.ProductClickListener
import ru.belmevo.catalog.data.model.Product
import ui.listeners.CompositeListener
import ui.listeners.ProductListener

class ProductClickForwarder(
    listener: CompositeListener,
) : ProductClickListener {
    /**
     * The composite listener is used through its ProductListener type.
     */
    private val delegate: ProductListener = listener

    override fun onProductClick(product: Product) {
        delegate.onProductClick(product)
        delegate.onProductSelected(product)
    }
}
