/*
 * Adds load-finished and single-product selection events to the inherited click callbacks.
 */
package ui.listeners

import app.catalog.listeners.ProductClickListener
import ru.belmevo.catalog.data.model.Product

interface ProductListener : ProductClickListener {
    fun onProductsLoaded()
    fun onProductSelected(product: Product)
}
