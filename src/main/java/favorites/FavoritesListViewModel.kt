/*
 * Holds the favourites screen's products, sorts and recommendations as LiveData, and routes
 * navigation through the screen factory. loadInitData starts the product load into
 * productsLiveData through the flow wrapper and publishes the sort items at once. applySort and
 * filterProducts rework only a list already held as Result2.Success, so before a successful load
 * they leave the products untouched. favoritesLiveData mirrors the storage's items flow.
 */
package favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.catalog.FavoriteProductWithData
import livedata.MutableLiveEvent as LiveEvent
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.favoriteslist.FavoritesListViewModelLoadInitDataFlow
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup
import usecase.EmptyParams
import app.result.Result2
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.domain.GetFavoriteProductsListUseCase
import ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import app.slider.ScrollStateRestorer
import app.domain.usecases.FilterFavouriteProductsUseCase

class FavoritesListViewModel(
    getFavoriteProductsListUseCase: GetFavoriteProductsListUseCase,
    updateFavoriteProductsByLocalUseCase: FilterFavouriteProductsUseCase,
    val inDestinations: FavoriteProductScreenFactory,
    val favoritesSortHelper: FavoritesSortHelper,
    favoriteProductsStorage: FavoriteProductsStorage,
    getRecommendationGroupsUseCase: GetRecommendationGroupsUseCase,
    val analyticViewModel: FavoritesTracking
) : BaseViewModel() {
    private val favoritesListUseCase = getFavoriteProductsListUseCase
    private val updateLocalUseCase = updateFavoriteProductsByLocalUseCase
    val recommendationGroupsUseCase = getRecommendationGroupsUseCase
    val productsLiveData = MutableLiveData<Result2<List<FavoriteProductWithData>>>()
    /**
     * This is the same object as productsLiveData, not a copy; recommendationsData likewise
     * aliases recommendationsLiveData.
     */
    val productsData = productsLiveData
    val facetsFlow = LiveEvent<Any?>()
    /** The sorts as a load result (the screen re-counts its rows on success) and as the list the sort label reads. */
    val facetsLiveData = MutableLiveData<Result2<List<FacetItem>>>()
    val facetsData = MutableLiveData<List<FacetItem>>()
    val recommendationsLiveData = MutableLiveData<Result2<List<RecommendationProductsGroup>>>()
    val recommendationsData = recommendationsLiveData
    /**
     * asLiveData collects the storage flow only while this LiveData has active observers.
     */
    val favoritesLiveData =
        favoriteProductsStorage.itemsFlow.asLiveData()

    val resultHolder = ScrollStateRestorer()


    /**
     * The products arrive asynchronously, while both sort LiveData are set synchronously within
     * this call, so the sort items can be shown before the list.
     */
    fun loadInitData() {
        analyticViewModel.appearItemsHelper.resetAppearHandler()
        // The loaded list goes through LoadInitDataFlow: sorted by the chosen sort, with the
        // recommendations for a non-empty list loaded next.
        launchLoadData(productsLiveData, FavoritesListViewModelLoadInitDataFlow(favoritesListUseCase.executeFlow(EmptyParams, null), this))
        facetsData.value = favoritesSortHelper.facetItems
        facetsLiveData.value = Result2.success(favoritesSortHelper.facetItems)
    }

    /** Drops the rows whose product left every favourites list (the storage changed elsewhere). */
    fun filterProducts() {
        val products = (productsLiveData.value as? Result2.Success)?.value ?: return
        // viewModelScope runs on the main dispatcher, so the result is assigned with value. The
        // use case filters the list captured before the launch, and its result replaces whatever
        // value is current when it returns.
        viewModelScope.launch {
            productsLiveData.value = Result2.success(updateLocalUseCase.execute(FilterFavouriteProductsUseCase.Params(products)))
        }
    }

    /**
     * The selection and facetsData change even when no list is loaded; the products are re-sorted
     * only when a success is held.
     */
    fun applySort(sort: FacetItem) {
        favoritesSortHelper.select(sort)
        facetsData.value = favoritesSortHelper.facetItems
        val products = (productsLiveData.value as? Result2.Success)?.value ?: return
        // selectedSort is read after select() has stored the new choice, and the sorted list is
        // published as a new success.
        productsLiveData.value = Result2.success(favoritesSortHelper.sort(products, favoritesSortHelper.selectedSort))
    }

    fun openSortSelection(sorts: List<FacetItem>) = navigate(inDestinations.createSortScreen(sorts))

    fun openRecommendations(group: ExternalRecommendationGroup) = navigate(inDestinations.createRecommendationsScreen(group))

    /**
     * Passes a null id together with the product object itself.
     */
    fun openProductScreen(product: Product) = navigate(inDestinations.createProductScreen(null, product))

    /** A product tapped in the empty state's recommendations: its card, by id. */
    fun showErrorProduct(productId: String) = navigate(inDestinations.createProductScreen(productId))

    fun openCatalog() = navigate(inDestinations.createCatalogScreen())
}
