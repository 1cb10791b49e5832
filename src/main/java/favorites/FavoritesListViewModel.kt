package favorites

import androidx.lifecycle.MutableLiveData as f0_2
import androidx.lifecycle.k_2
import app.catalog.FavoriteProductWithData
import events.LiveEvent
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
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
    private val inDestinations: FavoriteProductScreenFactory,
    private val favoritesSortHelper: FavoritesSortHelper,
    favoriteProductsStorage: FavoriteProductsStorage,
    getRecommendationGroupsUseCase: GetRecommendationGroupsUseCase,
    private val analyticViewModel: FavoritesTracking
) : BaseViewModel() {
    private val favoritesListUseCase = getFavoriteProductsListUseCase
    private val updateLocalUseCase = updateFavoriteProductsByLocalUseCase
    private val recommendationGroupsUseCase = getRecommendationGroupsUseCase
    val productsLiveData = f0_2<Result2<List<FavoriteProductWithData>>>()
    val productsData = productsLiveData
    val facetsFlow = LiveEvent<Any?>()
    val facetsLiveData = f0_2<List<FacetItem>?>()
    val facetsData = facetsLiveData
    val recommendationsLiveData = f0_2<Result2<List<RecommendationProductsGroup>>>()
    val recommendationsData = recommendationsLiveData
    val favoritesLiveData =
        k_2.b(favoriteProductsStorage.itemsFlow)

    val resultHolder = ScrollStateRestorer()


    /**
     * Appear counters are reset before each load, so impressions from an earlier load are not
     * carried over.
     */
    fun loadInitData() {
       analyticViewModel.appearItemsHelper.totalProductsCount =0
        analyticViewModel.appearItemsHelper.productsAppearHandler.reset()
        // flowOn also applies to the upstream map, so the sort runs on the IO dispatcher, not the
        // main thread.
        productsLiveData.loadData(favoritesListUseCase(EmptyParams, null).map {
            favoritesSortHelper.sort(it)
        }.flowOn(dispatcherProvider.io))
        // Facets come from the sort helper directly, not from the loaded products.
        facetsLiveData.i(favoritesSortHelper.facetItems)
    }

}
