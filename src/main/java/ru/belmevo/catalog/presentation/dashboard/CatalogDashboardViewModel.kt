/*
 * Loads the catalog menu and publishes its sections and categories into separate LiveData, then
 * reads the stored QSG helper flag after each successful menu result. A tapped menu item is
 * resolved by a use case into a CatalogDestination, which is mapped to a navigation command and
 * passed to navigate. The class also loads recommendation groups for one slot code, opens product
 * cards, and calls the favorite and comparison id use cases. It records the first sections-tab
 * visit through the shared analytics view model. Marking the helper as shown reads the flag again,
 * so qsgHelperShown follows what was stored.
 */
package ru.belmevo.catalog.presentation.dashboard

import catalog.navigation.productCardLink
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dashboard3.ActionCatalogDashboardToBrands
import dashboard3.ActionCatalogDashboardToCategory
import dashboard3.ActionCatalogDashboardToSports
import dashboard3.CatalogDashboardViewModel2
import navigation3.NavigationActions
import app.catalog.CatalogMenu
import navigation3.NavigationSource
import app.domain.usecases.GetCatalogCountUseCase
import app.domain.usecases.GetCatalogStatusUseCase
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import logging.Logger as Logger2
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import app.result.Result2
import catalog.analytics.CatalogPageSectionTabVisitEvent
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.domain.CatalogDestination
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.catalog.domain.GetFavoriteProductsIdsUseCase
import ru.belmevo.catalog.domain.GetProductsIdsInComparisonUseCase
import ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase
import ru.belmevo.catalog.domain.SetCatalogQsgHelperStatusShownUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.slider.ScrollStateRestorer
import usecase.EmptyParams

class CatalogDashboardViewModel(
    val outDestinations: NavigationSource,
    val inDestinations: NavigationActions,
    val getCatalogMenuUseCase: GetCatalogCountUseCase,
    val getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase,
    val getRecommendationGroupsUseCase: GetRecommendationGroupsUseCase,
    val getFavoriteProductsIdsUseCase: GetFavoriteProductsIdsUseCase,
    val getProductsIdsInComparisonUseCase: GetProductsIdsInComparisonUseCase,
    val getCatalogQsgHelperStatusShownUseCase: GetCatalogStatusUseCase,
    val setCatalogQsgHelperStatusShownUseCase: SetCatalogQsgHelperStatusShownUseCase,
    val analyticViewModel: CatalogDashboardViewModel2,
) : BaseViewModel() {

    private val mutableMenuResult = MutableLiveData<Result2<CatalogMenu>>()
    /**
     * Carries the load state of the whole menu, including Loading and Failure, as filled by
     * launchLoadData in getCatalogMenu.
     */
    val menuResult = mutableMenuResult

    /**
     * Nullable and empty until the first successful menu load, because only a Success result
     * writes it.
     */
    private val mutableMenuItems = MutableLiveData<List<CatalogMenuItem>?>()
    val menuItems = mutableMenuItems

    private val mutableSubmenuItems = MutableLiveData<List<CatalogMenuItem>?>()
    val submenuItems = mutableSubmenuItems

    private val mutableRecommendations = MutableLiveData<Result2<List<RecommendationProductsGroup>>>()
    val recommendations = mutableRecommendations

    private val mutableQsgHelperShown = MutableLiveData<Boolean>()
    val qsgHelperShown = mutableQsgHelperShown


    /**
     * Kept in the view model so the saved scroll positions live as long as the view model, not the
     * view.
     */
    val scrollStateRestorer = ScrollStateRestorer()

    fun getCatalogMenu() {
        // Each result from the use case passes through map and then onEach before launchLoadData
        // uses it.
        mutableMenuResult.launchLoadData(
            getCatalogMenuUseCase.executeFlow(EmptyParams, null)
                .map { result ->
                    // Publishes the menu lists as a side effect and passes the result on unchanged
                    if (result !is Result2.Loading && result !is Result2.Failure && result is Result2.Success) {
                        // Only a Success result gets here. On Loading or Failure, both lists keep
                        // whatever they held before.
                        val catalogMenu = result.value
                        mutableMenuItems.value = catalogMenu.sections
                        mutableSubmenuItems.value = catalogMenu.categories
                    }
                    result
                }.onEach { result ->
                    if (result !is Result2.Loading && result !is Result2.Failure && result is Result2.Success) {
                        // Runs after the lists were set in map, so the helper flag is read once
                        // per successful emission.
                        getCatalogQsgHelperStatusShown()
                    }
                }
        )
    }

    private fun getCatalogQsgHelperStatusShown() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so assigning value directly is allowed here.
            mutableQsgHelperShown.value = getCatalogQsgHelperStatusShownUseCase.execute(EmptyParams)
        }
    }

    fun onMenuItemClick(item: CatalogMenuItem) {
        viewModelScope.launch {
            val destination = getCategoryClickDestinationUseCase.execute(GetCategoryClickDestinationUseCase.Params(item))
            // The when is an expression with no else branch, so adding a new CatalogDestination
            // case stops compilation until it is mapped here.
            val command = when (destination) {
                CatalogDestination.MainScreen -> NavigationCommand.ToDirection(ActionCatalogDashboardToBrands(false))
                CatalogDestination.SearchScreen -> outDestinations.getGlobalAction()
                CatalogDestination.BrandsScreen -> NavigationCommand.ToDirection(NavigationAction(R.id.action_global_guideListFragment))
                is CatalogDestination.MenuItem2 -> NavigationCommand.ToDirection(ActionCatalogDashboardToCategory(destination.item))
                is CatalogDestination.CategoryUrl -> inDestinations.openSubCategory(
                    destination.url,
                    destination.subCategoriesData
                )

                CatalogDestination.CartScreen -> NavigationCommand.ToDirection(ActionCatalogDashboardToSports(false))
                is CatalogDestination.Products -> inDestinations.openProductsScreen(destination.subquery, null)
                is CatalogDestination.Guide -> inDestinations.openGuide(destination.guideId)
                is CatalogDestination.StaticPage -> outDestinations.getGuideAction(destination.url)
                // This branch yields no command, so tapping an item that resolves to SalesScreen
                // does nothing.
                CatalogDestination.SalesScreen -> null
            }
            // A null command, whether from SalesScreen or from any other branch that returns one,
            // is skipped.
            if (command != null) {
                navigate(command)
            }
        }
    }

    fun refreshProductsStates() {
        viewModelScope.launch {
            // Each call has its own try, so a failure in the favorites call is logged and the
            // comparison call still runs. The returned values are not used here.
            try {
                getFavoriteProductsIdsUseCase.execute(EmptyParams)
            } catch (e: Exception) {
                Logger2.logError(e)
            }
            try {
                getProductsIdsInComparisonUseCase.execute(EmptyParams)
            } catch (e: Exception) {
                Logger2.logError(e)
            }
        }
    }

    /** Loads the recommendation groups of the catalog's slot (e.g. "MENU_1") into recommendations. */
    fun loadRecommendations(slotCode: String) {
        mutableRecommendations.launchLoadData {
            // The slot code is sent as a one-element list, with null as the first parameter.
            getRecommendationGroupsUseCase.execute(GetRecommendationGroupsUseCase.Params(null, listOf(slotCode)))
        }
    }

    /** Opens the product card of a tapped recommendation. */
    fun onProductClick(product: Product) {
        // The card is opened by the product id alone, whatever else the Product holds.
        navigate(productCardLink(product.id))
    }

    /**
     * Counts the visit of the tab shown first (sections), as CatalogTabSelectedListener does when
     * the user switches tabs; the first visit is counted once.
     */
    fun setAnalyticsTab() {
        // If selectedTab is 2, it becomes 0 and one event is sent. A second call then sees 0 and
        // sends nothing.
        if (analyticViewModel.selectedTab != 0) {
            analyticViewModel.selectedTab = 0
            analyticViewModel.analyticTracker.dispatch(CatalogPageSectionTabVisitEvent)
        }
    }

    fun setCatalogQsgHelperStatusShown() {
        viewModelScope.launch {
            // The write finishes before the re-read starts, because both steps run in order inside
            // this coroutine. The re-read then launches its own coroutine.
            setCatalogQsgHelperStatusShownUseCase.execute(EmptyParams)
            getCatalogQsgHelperStatusShown()
        }
    }
}
