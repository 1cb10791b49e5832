package ru.belmevo.catalog.presentation.favoriteslist

import app.catalog.FavoriteProductWithData
import favorites.FavoritesListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result

/**
 * Flow чтобы сделать второй запрос после загрузки данных. Второй запрос —
 * рекомендации к списку избранных (только для непустого списка). Рекомендации
 * заполняют [recommendations][FavoritesListViewModel.recommendationsLiveData],
 * а сами загруженные товары отдаются дальше отсортированными.
 */
class FavoritesListViewModelLoadInitDataFlow(
    private val upstream: Flow<Result<List<FavoriteProductWithData>>>,
    private val viewModel: FavoritesListViewModel
) : Flow<Result<List<FavoriteProductWithData>>> {

    /**
     * This fixed id is sent as the only wishlist id in every recommendations request.
     */
    private val wishlistId: String = "WISHLIST_1"

    override suspend fun collect(collector: FlowCollector<Result<List<FavoriteProductWithData>>>) =
        upstream.collect(
            FavoritesListViewModelLoadInitDataCollector(collector, viewModel, wishlistId)
        )
}
