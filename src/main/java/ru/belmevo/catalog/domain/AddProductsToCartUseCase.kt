/*
 * Sends the chosen product and SKU pairs to the cart store, optionally reports analytics, and then
 * passes the returned cart and the changed product ids to StoreCartUseCase. The cart returned by
 * updateCartLines feeds both the events and the store step, so that call must come first.
 */
package ru.belmevo.catalog.domain

import price.rules.ItemCollector as AnalyticEvent
import catalog.analytics.CartLinesCountEvent
import app.catalog.ProductIdWithSkuId
import app.catalog.ProductWithSku
import analytics.events3.AddToCartEvent
import app.catalog.data.CartStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.analytics6.ViewActionBatch

class AddProductsToCartUseCase(
    private val analyticTracker: ViewActionBatch,
    private val cartRepository: CartStore,
    private val storeCartUseCase: StoreCartUseCase,
) : UseCaseUnary<AddProductsToCartUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // send lines into cart
        val cart = cartRepository.updateCartLines(
            params.products.map { product ->
                ProductIdWithSkuId(product.product.id, product.sku.id)
            },
        )

        if (params.trackEvent) {
            // Each product yields two events, so three products dispatch six events in one call,
            // and the CartLinesCountEvent built from the same cart is repeated three times.
            analyticTracker.dispatch(
                *params.products.map { product ->
                    listOf<AnalyticEvent>(
                        AddToCartEvent(cart, product.product, product.sku),
                        CartLinesCountEvent(cart),
                    )
                }.flatten().toTypedArray(),
            )
        }

        val changedProducts = params.products.map { product ->
            product.product.id
        }
        // update cart lines
        storeCartUseCase.execute(StoreCartUseCase.Params(cart, changedProducts))
    }

    data class Params(
        val products: List<ProductWithSku>,
        val trackEvent: Boolean,
    )
}
