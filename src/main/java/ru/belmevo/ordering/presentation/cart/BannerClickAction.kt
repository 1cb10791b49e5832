/*
 * Handles a cart banner tap by navigating to the banner's url and then recording a click event for
 * analytics.
 */
package ru.belmevo.ordering.presentation.cart

import app.analytics.events2.BannerClickEvent
import app.cart.ui.UiCartBanner

class BannerClickAction(private val viewModel: CartViewModel) : (UiCartBanner) -> Unit {
    override operator fun invoke(cartBanner: UiCartBanner) {
        viewModel.navigate(viewModel.outDestinations.banner(cartBanner.url))
        // No click event is tracked when no banner matches the id.
        viewModel.cartAnalyticViewModel.findBanner(cartBanner.id)?.let { banner ->
            viewModel.cartAnalyticViewModel.analyticTracker.track(BannerClickEvent(banner))
        }
    }
}
