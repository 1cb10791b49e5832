package productscreen

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecView

/** The product card's size picker: a picked SKU rebinds the blocks that show it, the size table opens from it. */
internal class ProductSkuSelectorListenerImpl(
    private val fragment: ProductFragment
) : ProductZenbeTecView.ProductZenbeTecListener {

    override fun onSkuSelected(productSku: ProductSku) {
        fragment.onSkuSelected()
    }

    override fun onSizeTableClick(product: Product) {
        fragment.viewModel.openSizeTable(product)
    }

    override fun onSizeSelected(sku: ProductSkuSize) = Unit
}
