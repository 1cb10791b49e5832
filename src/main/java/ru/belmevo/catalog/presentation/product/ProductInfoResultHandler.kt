/*
 * Reflects a product load result in the fragment. The menu and footer follow success, the view
 * flipper shows the load state, and a success binds the product.
 */
package ru.belmevo.catalog.presentation.product

import app.catalog.ProductWithDetails
import logging.Logger
import app.result.Result2 as LoadableResult

internal class ProductInfoResultHandler(
    private val fragment: ProductFragment,
) : (LoadableResult<*>) -> Unit {
    override fun invoke(result: LoadableResult<*>) {
        with(fragment) {
            with(binding) {
                val success = result is LoadableResult.Success
                toolbar.menu.run {
                    // Every toolbar menu item is shown on success and hidden while loading or
                    // after a failure.
                    for (i in 0 until size()) {
                        getItem(i).isVisible = success
                    }
                }
                renderLoadableResult(stateViewFlipper, result, false)
                // The footer is shown only when the load succeeded and the view is scrolled below
                // the size block.
                productCartFooterView.setFooterVisibility(success && isScrolledBelowSizeBlock())
                when (result) {
                    is LoadableResult.Loading -> Unit
                    is LoadableResult.Failure -> Unit
                    is LoadableResult.Success -> {
                        val (product, details) = result.value as ProductWithDetails
                        bindProduct(product)
                        // Details are nullable, and when they are absent only the product is
                        // bound.
                        details?.let { bindDetails(product, it) }
                    }
                }
                if (result is LoadableResult.Failure) {
                    Logger.log(result.error.message)
                }
            }
        }
    }
}
