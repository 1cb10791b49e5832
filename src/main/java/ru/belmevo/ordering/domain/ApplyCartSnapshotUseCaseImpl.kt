/*
 * Applies a cart snapshot fetched by URL: the service returns the resulting cart, which is saved,
 * and then the change is reported to analytics by comparing it with the cart that was stored
 * before the call.
 */
package ru.belmevo.ordering.domain

import result.ActionResult
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.data.memory.FullCartStorage
import ordering.repo.CartOrderService

class ApplyCartSnapshotUseCaseImpl(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
    private val fullCartStorage: FullCartStorage,
    private val trackApplyCartSnapshotUseCase: TrackApplyCartSnapshotUseCase,
) : UseCaseUnary<CartSnapshotRepository.Params, Unit>(), CartSnapshotRepository {

    /**
     * Passes params to executeFlow from UseCaseUnary, which drives execute below, and returns the
     * ActionResult it produces.
     */
    override fun applySnapshot(params: CartSnapshotRepository.Params): ActionResult {
        return executeFlow(params)
    }

    override suspend fun execute(value: CartSnapshotRepository.Params) {
        // Read before the service call and the save, so it holds the state from before this
        // snapshot.
        val oldCart = fullCartStorage.getCart()
        val newCart = cartRepository.applySnapshot(url = value.snapshotUrl)
        // The save runs even when there was no earlier cart; only tracking is skipped in that
        // case.
        saveCartUseCase.execute(SaveCartUseCase.Params(cartFull = newCart))
        // Without a previous cart there is nothing to compare for analytics
        if (oldCart == null) return
        trackApplyCartSnapshotUseCase.execute(
            TrackApplyCartSnapshotUseCase.Params(
                oldCartFull = AnalyticCart.Cart(oldCart),
                newCartFull = AnalyticCart.Cart(newCart)
            )
        )
    }
}
