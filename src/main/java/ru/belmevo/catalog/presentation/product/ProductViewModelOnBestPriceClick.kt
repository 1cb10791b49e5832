package ru.belmevo.catalog.presentation.product

import analytics.events3.PgProductViewBestPriceEvent
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.product.ui.ActionProductFragmentToBestPriceFragment
import usecase.EmptyParams
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private suspend fun ProductViewModel.onBestPriceClickBlock() {
    // Tracked before the sign-in check, so the click is logged either way.
    getProductResult()?.product?.let { product ->
        analyticViewModel.analyticTracker.dispatch(
            PgProductViewBestPriceEvent(product)
        )
    }
    if (useCases.getAuthorizationStatusUseCase.execute(EmptyParams)) {
        getProductResult()?.product?.let { product ->
            navigate(
                NavigationCommand.To(
                    ActionProductFragmentToBestPriceFragment(product.id)
                )
            )
        }
    } else {
        // A guest is not navigated; an auto destination event is posted instead.
        autoDestinationEvents.value =
            ProductViewModel.AutoDestination.BEST_PRICE
    }
}

/** "Found it cheaper?": a signed-in user gets the best-price request; a guest's tap is queued as BEST_PRICE. */
internal fun ProductViewModel.onBestPriceClick() = viewModelScope.launch { onBestPriceClickBlock() }
