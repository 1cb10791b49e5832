package app.payment

import app.media.metadata.InstanceHolder
import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetCartUseCase2(private val cartRepository: CartOrderService) :
    UseCaseUnary<InstanceHolder, Boolean> () {

    /**
     * The InstanceHolder parameter is unused. The result comes only from isSwipeHelperShown.
     */
    override suspend fun execute(params: InstanceHolder) = cartRepository.isSwipeHelperShown()
}
