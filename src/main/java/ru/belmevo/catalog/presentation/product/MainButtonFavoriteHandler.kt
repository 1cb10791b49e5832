/*
 * Click handler for the main product button. It requires a selected SKU first: with none, it shows
 * the empty-size snackbar and does nothing else. With one, it always sends add-to-cart analytics
 * and then branches on stock. If the loaded product is available in every SKU, it rebinds the
 * toolbar from the state stored for that product's id. Otherwise it flags an error on the size
 * selector.
 */
package ru.belmevo.catalog.presentation.product

import app.catalog.ProductSkuUtils
import kz.belmevo.android.app.R

internal class MainButtonFavoriteHandler(
    private val fragment: ProductFragment
) : Function0<Unit> {
    override fun invoke() {
        val f = fragment
        val selectedSku = f.selectedSku
        if (selectedSku != null) {
            f.sendAddToCartAnalytics()
            val viewModel = f.viewModel
            // A missing product result counts as not in stock, so the size error is shown in that
            // case.
            val isInStock = viewModel.getProductResult()?.product?.let {
                ProductSkuUtils.isAvailableInAllSkus(it, viewModel.availability)
            } ?: false
            if (isInStock) {
                f.viewModel.getProductResult()?.let {
                    // The toolbar state is looked up by product id in productStatesStorage, not
                    // taken from the current view.
                    f.bindToolbar(f.productStatesStorage.getState(it.product!!.id))
                }
            }
            else {
                f.binding.detailBinding.sizeSelector.showSizeError()
            }
        } else {
            f.showErrorSnackbar(f.getString(R.string.product_add_to_cart_empty_size_error))
        }
    }
}
