/*
 * Opens the reviews screen for a product. The feedback analytics event is sent only on the first
 * call, guarded by isSetAppearEnabled on the analytic view model.
 */
package ru.belmevo.catalog.presentation.product

import app.product.ui.ProductToReviewsAction
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import analytics.events3.PgProductViewFeedbackEvent

internal class ReviewsScreenHandler(
    private val viewModel: ProductViewModel
) : Function1<Product, Unit> {
    public override operator fun invoke(p1: Product) {
        val analyticViewModel = viewModel.analyticViewModel
        if (!analyticViewModel.isSetAppearEnabled) {
            // The flag is set before tracking, so later calls skip the event but still navigate.
            analyticViewModel.isSetAppearEnabled = true
            val events = arrayOf<ItemCollector>(PgProductViewFeedbackEvent(p1))
            analyticViewModel.analyticTracker.track(*events)
        }
        val actionProductFragmentToReviewsScreen = ProductToReviewsAction(p1)
        viewModel.navigate(NavigationCommand.To(actionProductFragmentToReviewsScreen))
    }
}
