/*
 * Returns the full cart currently held in the in-memory cart storage.
 */
package cartusecase

import app.ordering.model.CartFull2
import usecase.EmptyParams as None
import ru.belmevo.ordering.data.memory.FullCart2Storage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetFullCartUseCase(val cart2Storage: FullCart2Storage) : UseCaseUnary<None, CartFull2>() {

    override suspend fun execute(noParams: None): CartFull2 {
       // Throws IllegalStateException when no cart is stored, instead of returning null.
       return cart2Storage.cart ?: error("Last CartFull2 is null")
    }
}
