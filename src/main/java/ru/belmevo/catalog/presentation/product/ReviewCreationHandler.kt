/*
 * Passes the given string straight to the view model's proceedToReviewCreation.
 */
package ru.belmevo.catalog.presentation.product

internal class ReviewCreationHandler(
    private val viewModel: ProductViewModel
) : Function1<String, Unit> {
    public override operator fun invoke(p1: String) {
        viewModel.proceedToReviewCreation(p1)
    }
}
