package ru.belmevo.catalog.presentation.product

import analytics.events3.PgProductViewBestPriceEvent
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.product.ui.ActionProductFragmentToBestPriceFragment
import usecase.NoParams

private suspend fun ProductViewModel.onBestPriceClickBlock() {
    // Tracked before the flag check, so the click is logged either way.
    getProductWithDetails()?.product?.let { product ->
        analyticViewModel.analyticTracker.track(
            PgProductViewBestPriceEvent(product)
        )
    }
    if (useCases.bestPriceUseCase(NoParams)) {
        getProductWithDetails()?.product?.let { product ->
            navigate(
                NavigationCommand.To(
                    ActionProductFragmentToBestPriceFragment(product.id)
                )
            )
        }
    } else {
        // With the flag off, nothing navigates here; an auto destination event is posted instead.
        autoDestinationEvents.value =
            ProductViewModel.AutoDestination.BEST_PRICE
    }
}
