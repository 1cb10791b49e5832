/*
 * Dialog button handler that, once clicked, asks the comparison fragment's view model either to
 * drop one product or to empty the whole comparison.
 */
package ru.belmevo.catalog.presentation.comparison

import android.content.DialogInterface
import ru.belmevo.catalog.data.model.ProductFull

class RemoveProductsListener(
    private val position: Int,
    private val product: ProductFull?,
    private val fragment: ComparisonFragment,
    private val isLeft: Boolean
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        with(fragment) {
            // Removes the given product, or all products when none is given
            product?.let {
                // position and isLeft are passed on exactly as they were given when the listener
                // was built.
                viewModel.removeSingleProductFromComparison(it, position, isLeft)
            } ?: viewModel.removeProductsFromComparison()
        }
    }
}
