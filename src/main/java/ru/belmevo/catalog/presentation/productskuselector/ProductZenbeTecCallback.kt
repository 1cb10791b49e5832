/*
 * Forwards events from the SKU selector view to the owning fragment. SKU and size picks are
 * tracked as analytics events through the fragment's view model. A size table click sets the
 * fragment's resultDelivered flag before asking the view model to open the table.
 */
package ru.belmevo.catalog.presentation.productskuselector

import analytics.events3.PgProductPickSizeRulerEvent
import analytics.events3.SizeSelectEvent
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.catalog.presentation.productoperations.hasSkuId

class ProductZenbeTecCallback(
    private val fragment: ProductZenbeTecFragment
) : ProductZenbeTecView.ProductZenbeTecListener {

    override fun onSkuSelected(productSku: ProductSku) {
        with(fragment) {
            viewModel.analyticViewModel.analyticTracker.track(
                SizeSelectEvent(productSku, params.product, productSkuAdapter.selectedSkuSizeId, null)
            )
            // A null productState counts as the SKU not being in it.
            updateButtons(productState?.hasSkuId(productSku.id) == true)
        }
    }

    override fun onSizeSelected(productSkuSize: ProductSkuSize) {
        fragment.viewModel.analyticViewModel.analyticTracker.track(
            PgProductPickSizeRulerEvent(fragment.params.product, productSkuSize, null)
        )
    }

    override fun onSizeTableClick(product: Product) {
        fragment.resultDelivered = true
        fragment.viewModel.openSizeTable(fragment.params, fragment.fragmentOpenedByNavigationLibrary)
    }
}
