/*
 * Sits between an upstream result flow and its collector. A successful, non-empty product list
 * first starts a recommendations load on the view model. Each successful list is then sorted with
 * the view model's currently selected sort and re-wrapped before being passed downstream. Failures
 * and other results pass through unchanged.
 */
package ru.belmevo.catalog.presentation.favoriteslist

import app.catalog.FavoriteProductWithData
import favorites.FavoritesListViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase

/**
 * @see FavoritesListViewModelLoadInitDataFlow
 */
class FavoritesListViewModelLoadInitDataCollector(
    private val downstream: FlowCollector<Result<List<FavoriteProductWithData>>>,
    private val viewModel: FavoritesListViewModel,
    private val wishlistId: String
) : FlowCollector<Result<List<FavoriteProductWithData>>> {

    override suspend fun emit(value: Result<List<FavoriteProductWithData>>) {
        downstream.emit(
            when (value) {
                is Result.Success -> {
                    // An empty list is still sorted and emitted, but starts no recommendations
                    // request.
                    if (value.value.isNotEmpty()) loadRecommendations(value)

                    val sortHelper = viewModel.favoritesSortHelper
                    Result.FACTORY.success(
                        sortHelper.sort(value.value, sortHelper.selectedSort)
                    )
                }

                else -> value
            }
        )
    }

    private fun loadRecommendations(value: Result.Success<List<FavoriteProductWithData>>) {
        // Product ids keep the upstream order and are sent with the single wishlist id given at
        // construction.
        val productIds = value.value.run { map { it.product.id } }
        val params = GetRecommendationGroupsUseCase.Params(
            productIds,
            listOf(wishlistId)
        )

        viewModel.launchLoadData(
            viewModel.recommendationsLiveData,
            viewModel.recommendationGroupsUseCase.executeFlow(params, null)
        )
    }
}
