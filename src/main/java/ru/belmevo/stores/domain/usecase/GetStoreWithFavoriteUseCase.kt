/*
 * Builds the state for one store's detail screen from the store's content, the user's favorite
 * store ids and the sign-in status. The store fetch is started before the favorite lookup so the
 * two can overlap, and the favorites list goes to analytics before the fetch is awaited.
 */
package ru.belmevo.stores.domain.usecase

import app.analytics6.ViewActionBatch
import app.auth.AppInfoProvider
import audio.ContentFetcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.store.model.StoreDetailFavoriteState
import app.user.UserDataSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import tracking.FavoriteStoresAction

/**
 * Класс для получения детальной информации о магазине с учетом состояния избранного
 */
class GetStoreWithFavoriteUseCase(
    private val analyticTracker: ViewActionBatch,
    private val storeRepository: UserDataSource,
    private val storeDetailRepository: ContentFetcher,
    private val authorizedManager: AppInfoProvider
) : UseCaseUnary<GetStoreWithFavoriteUseCase.Params, StoreDetailFavoriteState>() {

    override suspend fun execute(params: Params): StoreDetailFavoriteState = coroutineScope {
        // As a child of coroutineScope, a failure here cancels the scope and is rethrown at await.
        val storeRequest = async { storeDetailRepository.fetchContent(params.shopNumber) }
        val favoriteIds: List<String> = storeRepository.getFavoriteStoreIds()

        // Трекаем список избранных магазинов
        analyticTracker.dispatch(FavoriteStoresAction(favoriteIds))

        val shop = storeRequest.await()
        StoreDetailFavoriteState(
            store = shop,
            isSignedIn = authorizedManager.isSignedIn(),
            isFavorite = favoriteIds.contains(params.shopNumber),
            progress = false
        )
    }

    data class Params(val shopNumber: String)
}
