/*
 * Toggles a store's favourite state by calling the repository's remove or add with the store's
 * shop number. It then returns a copy of the given item with isFavorite flipped and all other
 * fields unchanged.
 */
package ru.belmevo.stores.domain.usecase

import app.analytics6.ViewActionBatch
import app.store.analytics.FavoriteStoreItems
import app.store.model.StoreItemFavoriteState
import app.user.UserDataSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ChangeStoreFavoriteUseCase(
    private val analyticTracker: ViewActionBatch,
    private val storeRepository: UserDataSource
) : UseCaseUnary<ChangeStoreFavoriteUseCase.Params, StoreItemFavoriteState>() {

    override suspend fun execute(parameter: Params): StoreItemFavoriteState {
        val storeId = parameter.store.shop.shopNumber
        // The branch follows the state passed in, not the server's. If a repository call throws,
        // no copy is returned, and on the add path no analytics is sent.
        return if (parameter.store.isFavorite) {
            storeRepository.removeFavoriteStore(storeId)
            parameter.store.copy(isFavorite = !parameter.store.isFavorite)
        } else {
            storeRepository.addFavoriteStore(storeId)
            // Analytics is sent only when a store is added to favorites
            analyticTracker.dispatch(FavoriteStoreItems(listOf(storeId)))
            parameter.store.copy(isFavorite = !parameter.store.isFavorite)
        }
    }

    data class Params(val store: StoreItemFavoriteState)
}
