package app.payment

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream
import ru.belmevo.ordering.data.memory.FullCartStorage

class GetFullCartUseCase(private val cartStorage: FullCartStorage) :
    UseCaseStream<InstanceHolder, FullCart?>() {
    /**
     * The parameters are ignored. The flow comes straight from the storage's cart.
     */
    override fun buildFlow(params: InstanceHolder) = cartStorage.cart
}
