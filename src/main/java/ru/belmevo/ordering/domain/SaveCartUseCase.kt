package ru.belmevo.ordering.domain

import app.ordering.cart2.CartFull
import app.ordering.mapper2.CartMapper
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.memory.FullCartStorage

/**
 * Keeps the cart the server answered with: stores the full cart for the cart and checkout screens, and hands
 * its lines on (as the lite cart) to the rest of the app, which shows the cart badge and the products in the cart.
 */
class SaveCartUseCase(
    private val fullCartStorage: FullCartStorage,
    private val cartSubmitRepository: CartSubmitRepository,
    private val cartMapper: CartMapper,
) : UseCaseUnary<SaveCartUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        fullCartStorage.storeCart(params.cartFull)
        cartSubmitRepository.storeLiteCart(CartSubmitRepository.Params(cartMapper.toCartLite(params.cartFull)))
    }

    data class Params(val cartFull: CartFull)
}
