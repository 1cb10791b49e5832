/*
 * Handles a tap on a product set. It tracks a kit-pick analytics event with the set's name, then
 * navigates to the product-set screen. The ProductSetParams it passes carry the set plus a state
 * that the view model's registry gets or creates.
 */
package ru.belmevo.catalog.presentation.product

import app.catalog.analytics.PgProductKitPickEvent
import app.product.ui.ActionProductFragmentToProductSetFragment
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.catalog.presentation.productset.ProductSetParams
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal class ProductSetClickHandler(
    private val viewModel: ProductViewModel
) : Function1<ProductSet, Unit> {
    public override operator fun invoke(p1: ProductSet) {
        // Analytics is skipped when no product is loaded, but navigation below still happens.
        viewModel.getProductResult()?.product?.let {
            val analyticViewModel = viewModel.analyticViewModel
            val events = arrayOf<ItemCollector>(PgProductKitPickEvent(it, p1.name))
            analyticViewModel.analyticTracker.track(*events)
        }
        // The set's state is keyed by its name in productSetStateRegistry, so sets with equal
        // names map to the same key.
        val productSetParams = ProductSetParams(p1, viewModel.productSetStateRegistry.getOrCreateState(p1.name))
        val actionProduct = ActionProductFragmentToProductSetFragment(productSetParams)
        viewModel.navigate(NavigationCommand.To(actionProduct))
    }
}
