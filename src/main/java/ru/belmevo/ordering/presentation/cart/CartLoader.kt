package ru.belmevo.ordering.presentation.cart

import app.cart.ui.UiCartFull
import app.cart.ui.UiCartItemFull
import app.media.metadata.InstanceHolder
import app.ordering.mapper.CartItemFullMapper
import app.ordering.mapper.CartUiMapper
import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.domain.GetCartListUseCase
import ru.belmevo.ordering.domain.GetCartScreenFullCartUseCase

/**
 * The cart screen's two sources, built on first use: the stored cart as the screen shows it
 * (observeUseCase), and the cart's lines loaded again from the backend, which also stores the cart
 * (loadUseCase).
 */
class CartLoader(
    getCartScreenFullCartUseCase: GetCartScreenFullCartUseCase,
    cartUiMapper: CartUiMapper,
    getCartListUseCase: GetCartListUseCase,
    cartItemFullMapper: CartItemFullMapper,
) {

    val observeUseCase: Lazy<UseCaseStream<InstanceHolder, Result2<UiCartFull>>> = lazy {
        object : UseCaseStream<InstanceHolder, Result2<UiCartFull>>() {
            override fun buildFlow(params: InstanceHolder): Flow<Result2<UiCartFull>> =
                getCartScreenFullCartUseCase.buildFlow(params).map { result ->
                    when (result) {
                        is Result2.Success -> Result2.success(cartUiMapper.map(result.value))
                        is Result2.Failure -> Result2.failure(result.throwable)
                        is Result2.Loading -> Result2.loading()
                    }
                }
        }
    }

    val loadUseCase: Lazy<UseCaseUnary<InstanceHolder, List<UiCartItemFull>>> = lazy {
        object : UseCaseUnary<InstanceHolder, List<UiCartItemFull>>() {
            override suspend fun execute(params: InstanceHolder): List<UiCartItemFull> =
                getCartListUseCase.execute(params).map(cartItemFullMapper::map)
        }
    }
}
