/*
 * Builds the store list screen data: all shops with their favorite flag set, plus whether the user
 * is signed in. The shop list request is started before the favorite-id lookup so the two can
 * overlap, and the favorites are reported to analytics before the list is awaited.
 */
package ru.belmevo.stores.domain.usecase

import app.analytics6.ViewActionBatch
import app.auth.AppInfoProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.store.model.ShopsInfo
import app.media.metadata.InstanceHolder
import app.user.UserDataSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import shops.ShopsData
import tracking.FavoriteStoresAction

/**
 * Получение данных о магазинах
 */
class GetStoresUseCase(
    private val analyticTracker: ViewActionBatch,
    private val storeRepository: UserDataSource,
    private val authorizedManager: AppInfoProvider
) : UseCaseUnary<InstanceHolder, ShopsInfo>() {

    override suspend fun execute(params: InstanceHolder): ShopsInfo = coroutineScope {
        val storesDataRequest = async { storeRepository.getShops() }
        val favoriteIds: List<String> = storeRepository.getFavoriteStoreIds()

        // Трекаем список избранных магазинов
        analyticTracker.dispatch(FavoriteStoresAction(favoriteIds))

        val shopsData: ShopsData = storesDataRequest.await()
        val newList = shopsData.list.map { storeBase ->
            when {
                // Only entries whose shopNumber is among the favorite ids are copied with
                // isFavorite = true; the others pass through unchanged, so any flag already set on
                // them is kept.
                favoriteIds.contains(storeBase.shop.shopNumber) -> storeBase.copy(isFavorite = true)
                else -> storeBase
            }
        }
        ShopsInfo(
            data = shopsData.withList(newList),
            isSignedIn = authorizedManager.isSignedIn()
        )
    }
}
