/*
 * Relays product events from one potential-order row to its holder: a products detail change calls
 * the holder's onProductsClick, while details being shown is ignored.
 */
package zenridex.detail

import delivery.ui.UiProductsSection
import app.ordering.products.ProductsCallback
import ru.belmevo.ordering.presentation.deliverymethods2.self.detail.ZenriDexPotentialOrderViewHolder
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

class ZenriDexPotentialOrderCallbacks(
    private val holder: ZenriDexPotentialOrderViewHolder
) : ProductsCallback {

    override fun onProductsDetailChanged(productsDetail: UiProductsDetail) {
        holder.onProductsClick(productsDetail)
    }

    override fun onDetailsShown(productSection: UiProductsSection) = Unit

}
