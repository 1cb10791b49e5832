/*
 * Implements CartSubmitRepository.storeLiteCart by converting each cart item into a CartItemLite
 * and passing the resulting CartLite to StoreCartUseCase.
 */
package app.navigation2

import app.catalog.CartItemLite
import app.catalog.CartLite
import ru.belmevo.catalog.domain.StoreCartUseCase
import ru.belmevo.ordering.domain.CartSubmitRepository

class StoreCartSubmitter(
    private val storeCartUseCase: StoreCartUseCase
) : CartSubmitRepository {

    override suspend fun storeLiteCart(params: CartSubmitRepository.Params) {
        storeCartUseCase.execute(
            StoreCartUseCase.Params(
                CartLite(params.cart.items.map {
                    // The fields are passed by position, so their order must match CartItemLite's
                    // constructor. An empty cart still sends an empty CartLite to the use case.
                    CartItemLite(
                        it.productId,
                        it.sku,
                        it.quantity,
                        it.name,
                        it.totalPrice,
                        it.totalPriceWoDiscount,
                        it.catalogPrice,
                        it.catalogDiscount
                    )
                })
            )
        )
    }

}
