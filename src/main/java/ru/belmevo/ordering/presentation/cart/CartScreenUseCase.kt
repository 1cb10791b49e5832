/*
 * Streams the cart screen's UI model, choosing between two cart-loading use cases by
 * newCartCheckoutEnabled and mapping each emitted result through that branch's mapper.
 */
package ru.belmevo.ordering.presentation.cart

import app.ordering.mapper.CartUiMapper as CartScreenUiMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ordering.OrderingFeatureToggle
import app.media.metadata.InstanceHolder
import app.result.Result2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream
import ru.belmevo.ordering.domain.GetCart2ScreenFullCartUseCase
import ru.belmevo.ordering.domain.GetCartScreenFullCartUseCase
import app.di.factories2.CartUiMapper
import app.cart.ui.UiCartFull

class CartScreenUseCase(
    private val flagProvider: OrderingFeatureToggle,
    private val cart2ScreenFullCartUseCase: GetCart2ScreenFullCartUseCase,
    private val cartScreenFullCartUseCase: GetCartScreenFullCartUseCase,
    private val cartMapper: CartUiMapper,
    private val cart2Mapper: CartScreenUiMapper
) : UseCaseStream<InstanceHolder, Result2<UiCartFull>>() {
    override fun buildFlow(params: InstanceHolder): Flow<Result2<UiCartFull>> {
        // The flag is read once per buildFlow call, so an already built flow keeps its branch if
        // the flag changes.
        return if (flagProvider.newCartCheckoutEnabled) {
            // The new branch pairs with cartMapper and is started with execute; the legacy branch
            // uses buildFlow and cart2Mapper.
            cart2ScreenFullCartUseCase.execute(params).map { it.map(cartMapper::map) }
        } else {
            cartScreenFullCartUseCase.buildFlow(params).map { it.map(cart2Mapper::map) }
        }
    }
}
