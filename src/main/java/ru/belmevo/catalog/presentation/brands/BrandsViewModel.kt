/*
 * Backs the brands screen. loadData fills state with brand info through the base class's
 * launchLoadData. A brand tap is logged to analytics, then handed to BrandNavigationManager inside
 * viewModelScope. The manager's three callbacks become a catalog screen, a deep link navigation,
 * or an error posted to events. Navigation goes through the inherited navigate with
 * NavigationCommand values.
 */
package ru.belmevo.catalog.presentation.brands

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest
import livedata.MutableLiveEvent
import app.menu.AnalyticTrackerHolder
import app.menu.BrandsCommonInfo
import app.menu.ContextViewModel
import navigation3.NavigationSource as NavigationActions
import app.result.Result2
import analytics.events3.PgMenuClickEvent
import app.catalog.menu.CatalogMenuItem2.MenuItemBrand
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.domain.GetBrandsUseCase
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.catalog.presentation.basecatalog.BaseCatalogViewModel
import app.error4.ErrorMessage as GeneralError
import ru.belmevo.catalog.domain.loadBrandsInfo
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * inDestinations is kept as a property because its context formats the deep link uri.
 * outDestinations and the destination use case are only passed on to BaseCatalogViewModel.
 */
class BrandsViewModel(
    getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase,
    outDestinations: NavigationActions,
    private val inDestinations: ContextViewModel,
    private val getBrandsUseCase: GetBrandsUseCase,
    private val brandNavigationManager: BrandNavigationManager,
    val analyticViewModel: AnalyticTrackerHolder
) : BaseCatalogViewModel(
    catalogBaseInDestinations = inDestinations,
    catalogBaseOutDestinations = outDestinations,
    getCategoryClickDestinationUseCase = getCategoryClickDestinationUseCase
) {
    private val mutableState = MutableLiveData<Result2<BrandsCommonInfo>>()
    /**
     * Exposes the same instance as mutableState under its mutable type, so observers see every
     * value launchLoadData posts.
     */
    val state: MutableLiveData<Result2<BrandsCommonInfo>> = mutableState

    fun onBrandClick(brand: Brand) {
        // Tracking happens before resolution, so the click is logged even when navigation ends in
        // an error.
        analyticViewModel.analyticTracker.track(PgMenuClickEvent(MenuItemBrand(brand)))
        // resolveBrandNavigation is a suspend function, so it runs in viewModelScope and is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            brandNavigationManager.resolveBrandNavigation(
                brand = brand,
                onCatalogItem = ::openCatalogItemScreen,
                onUri = { uri ->
                    val deepLinkUri = Uri.parse(
                        inDestinations.context.getString(R.string.deep_link_to_category_router_uri_template, uri)
                    )
                    navigate(NavigationCommand.DeepLink(DeepLinkRequest(deepLinkUri, null, null), null))
                },
                onError = ::showNavError
            )
        }
    }

    /**
     * One-shot events, so an error is delivered once and not replayed to a new observer.
     */
    private val mutableEvents = MutableLiveEvent<Result2<Unit>>()
    val events: MutableLiveEvent<Result2<Unit>> = mutableEvents

    private fun showNavError(err: GeneralError) {
        // postValue lets this be called from a coroutine on any thread. The Exception carries
        // err.message, and err itself is attached as the error.
        mutableEvents.postValue(Result2.error(Exception(err.message), error = err))
    }

    /** The requests of search by photo (the picked photo opens its results screen). */
    val searchByPhotoState = MutableLiveData<Result2<Unit>>()

    /** Loads the brands (v1/catalog/brands, each with its place in the list) and the popular ones (v1/catalog/brands/top). */
    fun loadData() {
        mutableState.launchLoadData { getBrandsUseCase.loadBrandsInfo() }
    }

    /** The search bar's barcode button: the barcode scanner. */
    fun openScanner() = navigate(navigation3.NavigationActions.openBarcodeScanner())
}
