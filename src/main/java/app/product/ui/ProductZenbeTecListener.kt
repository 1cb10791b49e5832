/*
 * Reacts to sku and size choices in the product screen's selector by refreshing parts of the
 * fragment and sending analytics. On a sku choice it clears the availability view, tracks the
 * choice, records the sku id as pending in the view model, then rebinds details, toolbar and cart
 * footer from the view model's cached product data. Size choices are only tracked, and a size
 * table click is passed on to the view model.
 */
package app.product.ui

import android.view.View
import app.catalog.availability.isProductAvailable
import app.catalog.availability.isSkuInStock
import analytics.events3.PgProductPickSizeRulerEvent
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecView

class ProductZenbeTecListener(
    private val fragment: ProductFragment
) : ProductZenbeTecView.ProductZenbeTecListener {

    override fun onSkuSelected(productSku: ProductSku): Unit = with(fragment) {
        // Availability is cleared before anything else, so it stays cleared when a later early
        // return skips the rebinding.
        bindAvailability(null)

        val viewModel = viewModel

        // analytics
        val sizeId = productSkuAdapter.selectedSkuSizeId
        val productResult = viewModel.getProductResult()
        val additionalInfo = viewModel.getAdditionalInfo()
        viewModel.analyticViewModel.trackProductSkuSize(
            productSku,
            sizeId,
            productResult,
            additionalInfo
        )

        val skuId = productSku.id
        // The pending id is recorded before the early returns, so it is updated even when no
        // product data is loaded yet.
        viewModel.pendingProductId = skuId

        // Without a cached product result or details, the method stops here and leaves the toolbar
        // and footer as they were.
        val product = viewModel.getProductResult()?.product ?: return
        val productDetails = viewModel.getProductDetails() ?: return
        bindDetails(product, productDetails)

        val inWishList = productStatesStorage.getProductState(product.id)
        bindToolbar(inWishList)

        val productFooterView = binding.productCartFooterView
        val skuAvailability = viewModel.getAvailability() ?: return
        // A sku id not found among the product's skus gives null, which the next line turns into
        // not available.
        val sizeAvailable = product.skus.find { it.id == skuId }?.isSkuInStock(skuAvailability)
        val available = sizeAvailable ?: false
        // The footer shows only when the product as a whole is unavailable, the product is not
        // archived, and the chosen sku is in stock; for example, an unavailable, non-archived
        // product with an in-stock chosen sku shows it, and any other case hides it.
        productFooterView.isFooterVisible = !product.isProductAvailable(skuAvailability) && !product.isArchived && available
        productFooterView.binding.root.visibility = if (productFooterView.isFooterVisible) View.VISIBLE else View.GONE
    }

    override fun onSizeSelected(productSkuSize: ProductSkuSize) {
        // Size picks are ignored when no product result is cached; otherwise an event with the
        // product and the chosen size is sent, with null as its third argument.
        val product = fragment.viewModel.getProductResult()?.product ?: return
        fragment.viewModel.analyticViewModel.run {
            analyticTracker.track(PgProductPickSizeRulerEvent(product, productSkuSize, null))
        }
    }

    override fun onSizeTableClick(product: Product) {
        fragment.viewModel.openSizeTable(product)
    }
}
