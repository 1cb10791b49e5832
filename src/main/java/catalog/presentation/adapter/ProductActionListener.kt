/*
 * Callback for a tap on a single product.
 */
package catalog.presentation.adapter

import ru.belmevo.catalog.data.model.Product

interface ProductActionListener {
    fun onProductClick(product: Product)
}
