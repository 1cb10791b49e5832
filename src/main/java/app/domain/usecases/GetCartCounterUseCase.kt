package app.domain.usecases

import app.catalog.data.CartStore as CartRepository
import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream

/**
 * Use case provides counter for goods in cart
 */
class GetCartCounterUseCase(
    val cartRepository: CartRepository
) : UseCaseStream<InstanceHolder, Int>() {

    /**
     * For each cart state, emits the sum of quantity over its items. For example, counts 2 and 3
     * give 5, and an empty (or not yet loaded) cart gives 0.
     */
    override fun buildFlow(params: InstanceHolder): Flow<Int> {
        return cartRepository.cartState
            .map { state -> state?.items.orEmpty().sumOf { posItem -> posItem.quantity } }
    }
}
