/*
 * Handles a product variant load result. The progress dialog tracks the result, a failure shows a
 * parsed error snackbar offset by the footer, and a success binds the product and any details.
 */
package ru.belmevo.catalog.presentation.product

import app.catalog.ProductWithDetails
import app.result.Result2 as LoadableResult
import app.views.ProgressDialogHolder2

internal class ProductVariantResultAction(
    private val holder: ProgressDialogHolder2,
    private val fragment: ProductFragment,
) : (LoadableResult<*>) -> Unit {
    override fun invoke(result: LoadableResult<*>) {
        // The load state is applied before branching, so the dialog updates for loading, failure
        // and success alike.
        holder.applyLoadState(result)
        when (result) {
            is LoadableResult.Loading -> Unit
            is LoadableResult.Failure -> fragment.showParsedErrorSnackbar(result.error, fragment.getFooterOffset())
            is LoadableResult.Success<*> -> {
                val (product, details) = result.value as ProductWithDetails
                fragment.bindProduct(product)
                details?.let {
                    fragment.bindDetails(product, it)
                }
            }
        }
    }
}
