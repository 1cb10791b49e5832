/*
 * Menu click handler that stamps the product's analytics with the fragment's selected SKU code and
 * the view model's additional info, then toggles comparison through the listener with the
 * product's stored state, and always reports the click as handled.
 */
package app.product.ui

import android.view.MenuItem
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener

class ProductMenuItemClickListener(
    private val clickListener: ProductOperationsClickListener,
    private val product: Product,
    private val fragment: ProductFragment
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(p0: MenuItem?): Boolean {
        // Null when no SKU is selected.
        product.analytic.skuCode = fragment.selectedSku?.code
        product.analytic.additionalInfo = fragment.viewModel.getAdditionalInfo()
        clickListener.onToggleComparison(
            product,
            fragment.productStatesStorage.getProductState(product.id)
        )
        return true
    }
}
