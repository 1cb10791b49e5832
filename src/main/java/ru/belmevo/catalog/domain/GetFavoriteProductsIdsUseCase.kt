/*
 * Returns the current user's favorite products, or an empty list at once when nobody is signed in.
 * A signed-in call loads favorites from the product repository and replaces the favorites storage
 * contents with them. It then publishes the storage, dispatches a wish-list status event and
 * returns the loaded list.
 */
package ru.belmevo.catalog.domain

import app.analytics6.ViewActionBatch
import app.auth.AppInfoProvider
import catalog.analytics.WishListStatusEvent
import app.media.metadata.InstanceHolder
import app.catalog.FavoriteProduct
import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetFavoriteProductsIdsUseCase(
    private val authorizedManager: AppInfoProvider,
    private val analyticTracker: ViewActionBatch,
    private val productsRepository: ProductRepository,
    private val favoriteProductsStorage: FavoriteProductsStorage
) : UseCaseUnary<InstanceHolder, List<FavoriteProduct>>() {

    override suspend fun execute(params: InstanceHolder): List<FavoriteProduct> {
        // When isSignedIn() is false, storage and analytics are untouched, so previously stored
        // favorites stay published.
        if (!authorizedManager.isSignedIn()) return emptyList()

        val result = productsRepository.loadFavorites()

        // Clear-then-add replaces rather than merges, so storage holds exactly the loaded
        // favorites when publishItems runs.
        with(favoriteProductsStorage) {
            items.clear()
            items.addAll(result)
            publishItems()
        }

        analyticTracker.dispatch(WishListStatusEvent(result))

        // The caller receives the same list object that was copied into storage and passed to the
        // analytics event.
        return result
    }
}
