/*
 * Routes brand interactions from the dashboard. The brand navigation manager turns a selected
 * brand into either a catalog screen or a category deep link, and a refresh request opens the
 * brands dashboard by deep link. Navigation goes through the inherited navigate and
 * openCatalogItemScreen. Resolution failures are posted as failure results on errors.
 */
package ru.belmevo.main.presentation.dashboard.viewmodel

import androidx.lifecycle.viewModelScope
import app.result.Result2
import dashboard.BaseDashboardRouter
import deeplink2.OutDestinations
import deeplink2.UriRequestFactory
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest
import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.catalog.presentation.brands.BrandNavigationManager
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ui.listeners.BrandListener

class DashboardBrandViewModel(
    getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase,
    outDestinations: OutDestinations,
    inDestinations: UriRequestFactory,
    private val brandNavigationManager: BrandNavigationManager,
    private val analyticViewModel: DashboardAnalyticViewModel
) : BaseDashboardRouter(inDestinations, outDestinations, getCategoryClickDestinationUseCase), BrandListener {

    /**
     * errors exposes this same instance, so observers of errors receive the failures posted in
     * onBrandSelected.
     */
    private val mutableNavigation = MutableLiveEvent<Result2<Unit>>()
    val errors = mutableNavigation

    override fun onBrandSelected(brand: Brand) {
        viewModelScope.launch {
            brandNavigationManager.resolveBrandNavigation(
                brand = brand,
                onCatalogItem = { item -> launch { openCatalogItemScreen(item) } },
                onUri = { categoryCode ->
                    val uri = (inDestinations::getStringUri)(
                        R.string.deep_link_to_category_router_uri_template,
                        categoryCode
                    )
                    val deepLinkRequest = DeepLinkRequest(uri, null, null)
                    navigate(NavigationCommand.DeepLink(deepLinkRequest, null))
                }
            ) { error ->
                mutableNavigation.postEvent(Result2.failure(Exception("Navigation error"), error = error))
            }
        }
        // Analytics is recorded on every selection, without waiting for the launched navigation to
        // finish and without checking whether it failed.
        analyticViewModel.onBrandClick(brand)
    }

    override fun onBrandsRefresh() {
        // Refresh needs no resolution step: the brands dashboard template is filled with true and
        // navigated to directly.
        val uri = (inDestinations::getStringUri)(R.string.deep_link_to_brands_dashboard_template, true)
        val deepLinkRequest = DeepLinkRequest(uri, null, null)
        navigate(NavigationCommand.DeepLink(deepLinkRequest, null))
    }
}
