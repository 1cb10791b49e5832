package usecases

import app.media.metadata.InstanceHolder
import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * Whether the cart's swipe hint has already been shown (the flag SetCartSwipeHelperShownUseCase
 * sets; the service names it isSwipeHelperShown).
 */
class GetCartSwipeHelperShownUseCase(
    val cartRepository: CartOrderService,
) : UseCaseUnary<InstanceHolder, Boolean>() {

    override suspend fun execute(params: InstanceHolder): Boolean = cartRepository.isSwipeHelperShown()
}
