/*
 * Exposes the in-memory FullCart2Storage cart flow as a stream use case.
 */
package app.payment

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream
import ru.belmevo.ordering.data.memory.FullCart2Storage
import app.ordering.model.CartFull2 as FullCart2

class GetFullCart2UseCase(private val cart2Storage: FullCart2Storage) :
    UseCaseStream<InstanceHolder, FullCart2>() {
    /**
     * The InstanceHolder argument is ignored, and every call returns the same storage flow.
     */
    override fun buildFlow(params: InstanceHolder) = cart2Storage.cartFlow
}
