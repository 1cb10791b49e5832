/*
 * Updates the product header and cart footer when a personal price result arrives. Each result
 * first sets the header's loading state. On failure, the header is rebound with the personal price
 * the view model currently holds. On success, both header and footer get the new value. Nothing is
 * bound unless the view model has a product result.
 */
package ru.belmevo.catalog.presentation.product

import app.catalog.PersonalPriceWithState
import app.result.Result2 as LoadableResult
import ru.belmevo.catalog.presentation.product.views.ProductHeaderContentView

internal class RefreshPersonalPriceAction(
    private val headerView: ProductHeaderContentView,
    private val fragment: ProductFragment,
) : (LoadableResult<*>) -> Unit {
    override fun invoke(result: LoadableResult<*>) {
        val isLoading = result is LoadableResult.Loading
        // This runs for every result, so the loading indicator also turns off on failure or
        // success.
        headerView.setLoadingState(isLoading, fragment.viewModel.getPersonalPriceType())
        when (result) {
            is LoadableResult.Loading -> Unit
            is LoadableResult.Failure -> {
                // Returns early if no product is loaded. Otherwise the header gets
                // personalPriceLiveData's current value, if any, and the footer gets null for the
                // personal price.
                val product = fragment.viewModel.getProductResult()?.product ?: return
                headerView.bindPersonalPrice(
                    product,
                    fragment.viewModel.personalPriceLiveData.value?.valueOrNull() as PersonalPriceWithState?,
                    fragment.viewModel.getPersonalPriceType(),
                )
                fragment.binding.productCartFooterView.bindProduct(product, null, fragment.viewModel.getAvailability())
            }
            is LoadableResult.Success<*> -> {
                val personalPriceWithState = result.value as PersonalPriceWithState
                val product = fragment.viewModel.getProductResult()?.product ?: return
                headerView.bindPersonalPrice(
                    product,
                    personalPriceWithState,
                    fragment.viewModel.getPersonalPriceType(),
                )
                fragment.binding.productCartFooterView.bindProduct(
                    product,
                    personalPriceWithState,
                    fragment.viewModel.getAvailability(),
                )
            }
        }
    }
}
