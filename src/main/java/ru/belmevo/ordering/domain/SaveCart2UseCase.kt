package ru.belmevo.ordering.domain

import app.ordering.cart2.CartItemLite
import app.ordering.cart2.CartLite
import app.ordering.mapper2.CartResponseMapper
import app.ordering.model.CartFull2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.memory.FullCart2Storage

/**
 * Keeps the new cart (cart2) the server answered with: stores it for the new checkout's screens, and hands its
 * available lines on (as the lite cart) to the rest of the app, which shows the cart badge and the products in the cart.
 */
class SaveCart2UseCase(
    private val fullCart2Storage: FullCart2Storage,
    private val cartSubmitRepository: CartSubmitRepository,
    private val cartMapper: CartResponseMapper,
) : UseCaseUnary<SaveCart2UseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        fullCart2Storage.storeCart(params.cartFull)
        cartSubmitRepository.storeLiteCart(CartSubmitRepository.Params(params.cartFull.toCartLite()))
    }

    private fun CartFull2.toCartLite(): CartLite =
        CartLite(
            items = availableItems.map {
                CartItemLite(
                    productId = it.cartItemId.productId,
                    sku = it.cartItemId.sku,
                    quantity = it.quantity,
                    name = it.name,
                    totalPrice = it.totalPrice,
                    totalPriceWoDiscount = it.totalPriceWoDiscount,
                    catalogPrice = it.catalogPrice,
                    catalogDiscount = it.catalogDiscount
                )
            },
            version = version
        )

    data class Params(val cartFull: CartFull2)
}
