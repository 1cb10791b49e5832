/*
 * Marks the cart swipe helper as shown through the order service; the InstanceHolder parameter is
 * not read.
 */
package ru.belmevo.ordering.domain

import app.media.metadata.InstanceHolder
import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SetCartSwipeHelperShownUseCase(
    private val cartRepository: CartOrderService,
) : UseCaseUnary<InstanceHolder, Unit>() {

    override suspend fun execute(params: InstanceHolder) {
        cartRepository.setSwipeHelperShown()
    }
}
