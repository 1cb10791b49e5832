package ru.belmevo.catalog.presentation.product

import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.domain.GetPersonalPriceUseCase
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler

/**
 * Handles add-to-cart results that carry recommendation groups for the current product.
 */
internal class BindCartOperationsHandler(private val viewModel: ProductViewModel, private val fragment: ProductFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as Result2<List<RecommendationProductsGroup>>
        val inProgress = result is Result2.Loading
        // The cart progress flag mirrors Loading and goes to both the size block and the footer.
        // Nothing renders without a product id or a stored state.
        val productState = viewModel.productResult?.product?.id?.let {
            fragment.productStatesStorage.getState(it)
        }
        if (productState != null) {
            // copy leaves the stored state untouched. Only the modified copy is rendered; it is
            // not written back to the storage here.
            val newState = productState.copy(
                cartState = productState.cartState.copy(inProgress = inProgress)
            )
            fragment.binding.detailBinding.layoutSizeBlockContent.render(newState)
            fragment.binding.layoutFooter.renderState(newState)
        }
        if (result !is Result2.Loading) {
            if (result is Result2.Failure) {
                SnackBarHandler.Defaults.showParsedErrorSnackbar(
                    fragment,
                    result.error,
                    fragment.footerOffset,
                    null,
                    60
                )
            } else if (result is Result2.Success<*>) {

            }
        }
        // On success, the personal price is reloaded for the loaded product. Then non-empty groups
        // open the recommendations screen, while an empty list shows a success snackbar instead.
        if (result !is Result2.Loading && result is Result2.Success<List<RecommendationProductsGroup>>) {
            val groups = result.value
            viewModel.productResult?.product?.let {
                viewModel.launchLoadData(
                    viewModel.personalPriceInput,
                    viewModel.useCases.getPersonalPriceUseCase.executeFlow(GetPersonalPriceUseCase.Params(it), null)
                )
            }
            if (groups.isNotEmpty()) {
                viewModel.navigate(NavigationCommand.To(viewModel.destinations.productRecommendations(groups)))
            } else {
                val text = fragment.getString(R.string.product_add_to_cart_success_text)
                SnackBarHandler.Defaults.showInfoSnackbar(
                    fragment.snackBarHandler,
                    0,
                    57,
                    null,
                    text,
                    null,
                    null,
                    fragment
                )
            }
        }
    }
}
