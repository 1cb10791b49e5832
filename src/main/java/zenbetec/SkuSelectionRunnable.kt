/*
 * Runnable that selects SKUs in the view's adapter: the given id if any, then, when selectFirstSku
 * is set, the first SKU, selected after it.
 */
package zenbetec

import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecView

class SkuSelectionRunnable(
    val selectedSkuId: String?,
    val view: ProductZenbeTecView,
    val selectFirstSku: Boolean,
    val skus: List<ProductSku>
) : Runnable {
    override fun run() {
        selectedSkuId?.let { view.productSkuAdapter.selectSkuById(it) }
        if (selectFirstSku) {
            // Throws NoSuchElementException if skus is empty.
            view.productSkuAdapter.selectSkuById(skus.first().id)
        }
    }
}
