/*
 * After sign-in, reloads the product and then resumes the action pending in autoDestination:
 * review creation, question asking or best price.
 */
package ru.belmevo.catalog.presentation.product

internal class SignInResultListener(private val fragment: ProductFragment) : Function0<Unit> {

    override fun invoke() {
        // Falls back to the fragment's argument id when no product result is loaded yet.
        val productId = fragment.viewModel.getProductResult()?.product?.id ?: fragment.argsProductId
        fragment.viewModel.reloadProduct(productId)
        when (fragment.viewModel.autoDestination.value) {
            ProductViewModel.AutoDestination.REVIEW -> fragment.viewModel.proceedToReviewCreation(productId)
            ProductViewModel.AutoDestination.QUESTION -> fragment.viewModel.proceedToQuestionAsk(productId)
            ProductViewModel.AutoDestination.BEST_PRICE -> fragment.viewModel.onBestPriceClick()
            else -> Unit
        }
    }
}
