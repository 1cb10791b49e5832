/*
 * Opens the questions screen for a product. It also sends a view-questions analytics event, and
 * the flag on the analytic view model limits that event to the first call.
 */
package ru.belmevo.catalog.presentation.product

import app.product.ui.ProductToQuestionsAction
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import analytics.events3.PgProductViewQuestionsEvent

internal class QuestionsScreenHandler(
    private val viewModel: ProductViewModel
) : Function1<Product, Unit> {
    public override operator fun invoke(p1: Product) {
        val analyticViewModel = viewModel.analyticViewModel
        // The questions event is tracked only once per analytic view model
        if (!analyticViewModel.isQuestionsClickTracked) {
            // The flag is set before tracking, so the event is not sent again even if this handler
            // is called again later.
            analyticViewModel.isQuestionsClickTracked = true
            val events = arrayOf<ItemCollector>(PgProductViewQuestionsEvent(p1))
            analyticViewModel.analyticTracker.track(*events)
        }
        // Navigation runs on every call, whether or not the event was tracked.
        val actionProductFragmentToQuestionsScreen = ProductToQuestionsAction(p1)
        viewModel.navigate(NavigationCommand.To(actionProductFragmentToQuestionsScreen))
    }
}
