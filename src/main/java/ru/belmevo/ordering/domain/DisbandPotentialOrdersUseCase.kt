package ru.belmevo.ordering.domain

import app.media.metadata.InstanceHolder
import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.memory.FullCart2Storage

/**
 * Undoes every obtain point of the stored new cart (cart2), so all its lines wait for one way of getting them again,
 * and keeps the cart the backend answers with. Without a stored cart or obtain points nothing is sent.
 */
class DisbandPotentialOrdersUseCase(
    private val cartRepository2: CartApi,
    private val fullCart2Storage: FullCart2Storage,
    private val saveCart2UseCase: SaveCart2UseCase,
) : UseCaseUnary<InstanceHolder, Unit>() {

    override suspend fun execute(params: InstanceHolder) {
        val obtainPointIds = fullCart2Storage.getCart()?.obtainPoints?.map { it.obtainPointId }.orEmpty()
        if (obtainPointIds.isEmpty()) return
        val cart = cartRepository2.deleteObtainPoint(obtainPointIds)
        saveCart2UseCase.execute(SaveCart2UseCase.Params(cart))
    }
}
