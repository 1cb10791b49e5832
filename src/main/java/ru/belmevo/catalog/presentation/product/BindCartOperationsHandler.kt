/*
 * Handles the add-to-cart result, whose success value is a list of recommendation groups. Every
 * state writes the cart progress flag into the stored product state and pushes it to the
 * selected-size container and the cart footer. Failure shows an error snackbar. Success reloads
 * the personal price and then either navigates to the recommendations or confirms with a snackbar.
 */
package ru.belmevo.catalog.presentation.product

import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.domain.GetPersonalPriceUseCase
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler

internal class BindCartOperationsHandler(private val viewModel: ProductViewModel, private val fragment: ProductFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as Result2<List<RecommendationProductsGroup>>
        val inProgress = result is Result2.Loading
        // Null when no product is loaded or the storage has no state for its id; the two views are
        // then left untouched.
        val productState = viewModel.getProductResult()?.product?.id?.let {
            fragment.productStatesStorage.getProductState(it)
        }
        if (productState != null) {
            // inProgress is true only for Loading, so Success and Failure both clear the flag.
            val newState = productState.copy(
                cartState = productState.cartState.copy(inProgress = inProgress)
            )
            // The same state goes to both views so they stay in step.
            fragment.binding.content.containerSelectedSize.setState(newState)
            fragment.binding.productCartFooterView.renderState(newState)
        }
        if (result !is Result2.Loading) {
            if (result is Result2.Failure) {
                fragment.showParsedErrorSnackbar(
                    result.error,
                    fragment.getFooterOffset()
                )
            } else if (result is Result2.Success<*>) {

            }
        }
        if (result !is Result2.Loading && result is Result2.Success<List<RecommendationProductsGroup>>) {
            val groups = result.value
            viewModel.getProductResult()?.product?.let {
                // Re-runs the personal price use case into personalPriceInput; this happens only
                // when a product is present.
                viewModel.launchLoadData(
                    viewModel.personalPriceInput,
                    viewModel.useCases.getPersonalPriceUseCase.executeFlow(GetPersonalPriceUseCase.Params(it), null)
                )
            }
            // A non-empty list opens the recommendations screen with those groups; an empty list
            // shows a success snackbar with zero bottom offset instead.
            if (groups.isNotEmpty()) {
                viewModel.navigate(NavigationCommand.To(viewModel.inDestinations.productRecommendations(groups)))
            } else {
                val text = fragment.getString(R.string.product_add_to_cart_success_text)
                fragment.infoSnackbar(message = text, bottomOffset = 0)
            }
        }
    }
}
