/*
 * Turns product callbacks into navigation: a change of products detail opens the product list
 * screen that the destinations build, and showing details does nothing.
 */
package ordering.navigation

import app.ordering.products.ProductsCallback
import delivery.OrderingDestinations
import delivery.ui.UiProductsSection
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

class ProductDetailRouter(val inDestinations: OrderingDestinations) : BaseViewModel(),
    ProductsCallback {
    /**
     * Returns Unit with no side effect.
     */
    override fun onDetailsShown(productSection: UiProductsSection) = Unit

    override fun onProductsDetailChanged(productsDetail: UiProductsDetail) {
        navigate(inDestinations.navigateProductListScreen(productsDetail))
    }
}
