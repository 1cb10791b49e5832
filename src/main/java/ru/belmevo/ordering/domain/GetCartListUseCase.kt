/*
 * Loads the cart in FULL format with deleted lines cleared through GetCartUseCase, saves the
 * returned cart again through SaveCartUseCase, then flattens it into a list of cart items with
 * CartObtainPointUtils.
 */
package ru.belmevo.ordering.domain

import app.media.metadata.InstanceHolder
import ordering.CartObtainPointUtils
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.CartFormatResponse
import ru.belmevo.ordering.data.model.CartItemFull

class GetCartListUseCase(
    private val getCartUseCase: GetCartUseCase,
    private val saveCartUseCase: SaveCartUseCase,
    private val cartFullHelper: CartObtainPointUtils,
) : UseCaseUnary<InstanceHolder, List<CartItemFull>>() {

    override suspend fun execute(params: InstanceHolder): List<CartItemFull> {
        // GetCartUseCase itself already saves this cart and dispatches an analytics event before
        // returning it here.
        val cartFull = getCartUseCase.execute(
            GetCartUseCase.Params(
                clearDeletedLines = true,
                cartFormatResponse = CartFormatResponse.FULL,
            ),
        ).cartFull

        // save cart changes
        saveCartUseCase.execute(SaveCartUseCase.Params(cartFull = cartFull))

        return cartFullHelper.collectItemGroups(cartFull = cartFull)
    }
}
