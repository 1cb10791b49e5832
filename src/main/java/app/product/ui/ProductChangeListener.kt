/*
 * Handles a product click by first passing it to the fragment's menu actions listener and then
 * asking the fragment's view model to open that product's screen.
 */
package app.product.ui

import app.catalog.listeners.ProductClickListener
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.product.ProductFragment

class ProductChangeListener(private val fragment: ProductFragment) : ProductClickListener {

    override fun onProductClick(product: Product) {
        fragment.recActionHelper.menuActionsListener.onProductClick(product)
        fragment.viewModel.openProductScreen(product = product)
    }
}
