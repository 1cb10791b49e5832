/*
 * Exposes the in-memory FullCartStorage cart flow as a stream use case.
 */
package app.payment

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream
import ru.belmevo.ordering.data.memory.FullCartStorage
import app.ordering.cart2.CartFull as FullCart

class GetFullCartUseCase(private val cartStorage: FullCartStorage) :
    UseCaseStream<InstanceHolder, FullCart>() {
    /**
     * The InstanceHolder argument is ignored, and every call returns the same storage flow.
     */
    override fun buildFlow(params: InstanceHolder) = cartStorage.cartFlow
}
