/*
 * Loads favourite stores from the repository, reports their shop numbers to analytics, then
 * returns the list unchanged; the InstanceHolder parameter is never read.
 */
package ru.belmevo.stores.domain.usecase

import app.analytics6.ViewActionBatch
import app.media.metadata.InstanceHolder
import app.store.analytics.FavoriteStoreItems
import app.store.model.StoreItemFavoriteState
import app.user.UserDataSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetFavoriteStoresUseCase(
    private val analyticTracker: ViewActionBatch,
    private val storeRepository: UserDataSource
) : UseCaseUnary<InstanceHolder, List<StoreItemFavoriteState>>() {

    override suspend fun execute(parameter: InstanceHolder): List<StoreItemFavoriteState> {
        val shops = storeRepository.getFavoriteStores()

        // The filter keeps only entries with isFavorite set, and StoreRepositoryImpl marks every
        // entry that way. The event is dispatched even when the list is empty.
        analyticTracker.dispatch(
            FavoriteStoreItems(
                shops
                    .filter { it.isFavorite }
                    .map { it.shop.shopNumber }
            )
        )
        return shops
    }
}
