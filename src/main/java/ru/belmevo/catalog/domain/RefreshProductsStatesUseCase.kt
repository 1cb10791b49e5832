/*
 * Refreshes the cart, comparison and favorites state by running three use cases concurrently and
 * discarding their results; execute returns once all three have finished.
 */
package ru.belmevo.catalog.domain

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class RefreshProductsStatesUseCase(
    val getCartUseCase: GetCartUseCase,
    val getProductsIdsInComparisonUseCase: GetProductsIdsInComparisonUseCase,
    val getFavoriteProductsIdsUseCase: GetFavoriteProductsIdsUseCase,
) : UseCaseUnary<InstanceHolder, Unit>() {
    override suspend fun execute(params: InstanceHolder) {
        // coroutineScope keeps execute suspended until every child finishes, and if one call
        // throws, the others are cancelled and the exception reaches the caller.
        coroutineScope {
            // All three refreshes run in parallel, then each is awaited in turn
            val cart = async { getCartUseCase.execute(InstanceHolder) }
            val comparison = async { getProductsIdsInComparisonUseCase.execute(InstanceHolder) }
            val favorite = async { getFavoriteProductsIdsUseCase.execute(InstanceHolder) }
            // Return values are ignored, so awaiting only waits for completion and rethrows any
            // failure.
            cart.await()
            comparison.await()
            favorite.await()
        }
    }
}
