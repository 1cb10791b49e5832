/*
 * Turns cart events from the dashboard into navigation and analytics. Clearing the cart opens a
 * deep link built from a string resource. Adding an item opens the catalog item screen inside a
 * coroutine and tracks a click event. Navigation, the coroutine scope and the destination
 * factories come from BaseDashboardRouter.
 */
package ru.belmevo.main.presentation.dashboard.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.catalog.PopularSport
import catalog.analytics.HpSportsClickEvent
import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest
import deeplink2.OutDestinations
import deeplink2.UriRequestFactory
import kz.belmevo.android.app.R
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import dashboard.BaseDashboardRouter
import ui.listeners.CartListener

/**
 * onCartCleared reads the template string through the base's inDestinations context.
 */
class DashboardRouter(
    getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase,
    outDestinations: OutDestinations,
    inDestinations: UriRequestFactory,
    private val analyticViewModel: DashboardAnalyticViewModel
) : BaseDashboardRouter(
    inDestinations = inDestinations,
    outDestinations = outDestinations,
    getCategoryClickDestinationUseCase = getCategoryClickDestinationUseCase,
),
    CartListener {

    override fun onCartCleared() {
        // Deep link to the sports dashboard, template filled with a true flag
        val uri = Uri.parse(inDestinations.context.getString(R.string.deep_link_to_sports_dashboard_template, true))
        // The URI-only NavDeepLinkRequest has a null action and MIME type, so the destination is
        // matched on the URI alone.
        navigate(NavigationCommand.ToDeepLink(DeepLinkRequest(uri, null, null), null))
    }

    override fun onCartItemAdded(popularSport: PopularSport) {
        // launch returns at once, so the analytics call below runs without waiting for the catalog
        // screen to open.
        viewModelScope.launch { openCatalogItemScreen(popularSport) }
        // Only the sport's name is reported.
        analyticViewModel.trackEvent(HpSportsClickEvent(popularSport.name))
    }
}
