/*
 * Handles a choice of linked colour variant. It sends a pick-colour analytics event for the
 * current product, then loads the variant's product by its id.
 */
package ru.belmevo.catalog.presentation.product

import analytics.events3.PgProductPickColorEvent
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.LinkedColorModel
import ru.belmevo.catalog.domain.GetProductByIdUseCase

internal class VariantClickHandler(
    private val viewModel: ProductViewModel
) : Function1<LinkedColorModel, Unit> {
    public override operator fun invoke(p1: LinkedColorModel) {
        // With no product loaded, only the analytics step is skipped and the load still runs.
        viewModel.getProductResult()?.product?.let {
            val analyticViewModel = viewModel.analyticViewModel
            val events = arrayOf<ItemCollector>(PgProductPickColorEvent(it))
            analyticViewModel.analyticTracker.track(*events)
        }
        val id = p1.productId
        // The pending SKU (preselected size) is cleared before the product for the chosen id is requested.
        viewModel.pendingProductId = null
        // The loaded result is fed into productResultInput, so the screen shows the chosen variant
        // when the load completes.
        viewModel.launchLoadData(viewModel.productResultInput, viewModel.useCases.getProductByIdUseCase.executeFlow(GetProductByIdUseCase.Params(id), null))
    }
}
