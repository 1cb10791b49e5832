/*
 * Adds one SKU of a product to the cart and, when that leaves exactly one unit of the product
 * there, fetches recommendations to show. The cart returned by the store feeds two analytics
 * events and the stored-cart update, and it is read after the product-state cache is refreshed.
 * Its lines then give the quantity that decides whether recommendations are loaded.
 */
package ru.belmevo.catalog.domain

import app.analytics6.ViewActionBatch
import analytics.events3.AddToCartEvent
import kotlin.math.min
import logging.Logger as Logger2
import app.catalog.ProductIdWithSkuId
import catalog.productstate.ProductStateCache
import catalog.productstate.ProductStateFactory
import app.catalog.data.CartStore
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import catalog.analytics.CartLinesCountEvent

class AddProductToCartWithRecommendationUseCase(
    private val analyticTracker: ViewActionBatch,
    private val cartRepository: CartStore,
    private val storeCartUseCase: StoreCartUseCase,
    private val getRecommendationGroupsUseCase: GetRecommendationGroupsUseCase,
    private val productStatesHelper: ProductStateFactory,
    private val productStatesStorage: ProductStateCache
) : UseCaseUnary<AddProductToCartWithRecommendationUseCase.Params, List<RecommendationProductsGroup>>() {

    override suspend fun execute(params: Params): List<RecommendationProductsGroup> {
        val cartLines = listOf(
            ProductIdWithSkuId(
                productId = params.product.id,
                skuId = params.productSku.id
            )
        )
        // Declared without a value and assigned once inside apply, whose block runs exactly once,
        // so it is set before the check below.
        val quantity: Int
        // добавление в корзину
        cartRepository.updateCartLines(cartLines).apply {
            analyticTracker.dispatch(
                AddToCartEvent(
                    this,
                    product = params.product,
                    sku = params.productSku
                )
            )
            analyticTracker.dispatch(CartLinesCountEvent(this))
            storeCartUseCase.execute(StoreCartUseCase.Params(this, listOf(params.state.productId)))

            // обновения кеша состояния продуктов
            val newState = productStatesHelper.refreshProductState(params.state)
            // The product state is refreshed and cached only after the cart update has returned.
            productStatesStorage.putProductState(newState)
            // Sums the quantities of all cart lines for this product, across every SKU; for
            // example, lines of 1 and 2 units give 3.
            quantity = items.filter { it.productId == params.state.productId }
                .sumBy { item -> item.quantity }
        }

        // Recommendations load only when the product's total is exactly 1; a total of 2 or more
        // returns an empty list.
        return if (quantity == 1) {
            loadRecommendations(params.state.productId)
        } else emptyList()
    }

    private suspend fun loadRecommendations(productId: String): List<RecommendationProductsGroup> {
        return try {
            // Requests groups for a single product and placement and keeps at most the first
            // group: three groups become one, and an empty result stays empty.
            getRecommendationGroupsUseCase.execute(
                GetRecommendationGroupsUseCase.Params(
                    listOf(productId), listOf("ADD_TO_BASKET_1")
                )
            ).let { groups ->
                groups.subList(0, min(1, groups.size))
            }
        } catch (exception: Exception) {
            // Any exception from the request is logged and becomes an empty list, so a failed
            // recommendation lookup does not fail the cart addition.
            Logger2.logger.logException(exception)
            emptyList()
        }
    }

    data class Params(
        val product: Product,
        val productSku: ProductSku,
        val state: ProductState,
    )
}
