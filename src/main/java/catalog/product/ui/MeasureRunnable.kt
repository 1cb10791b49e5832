/*
 * Measures the information view with the stored measure specs, then asks its parent to lay out
 * again.
 */
package catalog.product.ui

import ru.belmevo.catalog.presentation.product.views.ProductInformationView

class MeasureRunnable(
    private val view: ProductInformationView,
    private val width: Int,
    private val height: Int
) : Runnable {
    override fun run() {
        view.measure(width, height)
        view.parent.requestLayout()
    }
}
