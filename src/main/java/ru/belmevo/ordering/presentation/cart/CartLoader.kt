package ru.belmevo.ordering.presentation.cart

import app.cart.ui.UiCartFull
import app.cart.ui.UiCartItemFull
import app.media.metadata.InstanceHolder
import app.ordering.mapper.CartItemFullMapper
import app.result.Result2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.domain.GetCartListUseCase

/**
 * The cart screen's two sources, built on first use: the stored cart as the screen shows it, or the new
 * cart (cart2) when it is on (observeUseCase), and the cart's lines loaded again from the backend,
 * which also stores the cart (loadUseCase).
 */
class CartLoader(
    cartScreenUseCase: CartScreenUseCase,
    getCartListUseCase: GetCartListUseCase,
    cartItemFullMapper: CartItemFullMapper,
) {

    val observeUseCase: Lazy<UseCaseStream<InstanceHolder, Result2<UiCartFull>>> = lazy { cartScreenUseCase }

    val loadUseCase: Lazy<UseCaseUnary<InstanceHolder, List<UiCartItemFull>>> = lazy {
        object : UseCaseUnary<InstanceHolder, List<UiCartItemFull>>() {
            override suspend fun execute(params: InstanceHolder): List<UiCartItemFull> =
                getCartListUseCase.execute(params).map(cartItemFullMapper::map)
        }
    }
}
