/*
 * Forwards every size-table, size and SKU callback from the SKU selector to the given handler.
 * Only SKU selection also refreshes the size block view, and it does so after the handler call
 * returns.
 */
package catalog.product.ui

import app.product.ui.ProductZenbeTecListener as ProductSkuSelectionHandler
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.catalog.presentation.product.views.ProductSizeBlockView
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecView

class ZenbeTecDelegate(
    listener: ProductSkuSelectionHandler,
    private val view: ProductSizeBlockView
) : ProductZenbeTecView.ProductZenbeTecListener {

    private val delegate: ProductZenbeTecView.ProductZenbeTecListener = listener

    override fun onSizeTableClick(product: Product) {
        delegate.onSizeTableClick(product)
    }

    override fun onSizeSelected(size: ProductSkuSize) {
        delegate.onSizeSelected(size)
    }

    override fun onSkuSelected(sku: ProductSku) {
        delegate.onSkuSelected(sku)
        view.updateView()
    }
}
