/*
 * Turns the stream of full carts from GetFullCartUseCase into a stream of Result2 values in which
 * each cart item carries its matching product recommendations. For every new cart, buildFlow may
 * first send a loading state, then calls processRecommendations. That method looks up
 * recommendations for all product ids in the cart and copies them into the unallocated items and
 * into each obtain point's items.
 */
package ru.belmevo.ordering.domain

import app.ordering.cart2.CartFull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import app.media.metadata.InstanceHolder
import ordering.CartObtainPointUtils
import app.payment.GetFullCartUseCase
import app.result.Result2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream
import ru.belmevo.ordering.data.memory.CartRecommendationsStorage
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

class GetCartScreenFullCartUseCase(
    private val getFullCartUseCase: GetFullCartUseCase,
    private val cartFullHelper: CartObtainPointUtils,
    private val cartRecommendationsStorage: CartRecommendationsStorage,
) : UseCaseStream<InstanceHolder, Result2<CartFull>>() {

    override fun buildFlow(params: InstanceHolder): Flow<Result2<CartFull>> =
        channelFlow {
            // When a newer cart arrives, collectLatest cancels the lookup still running for the
            // older cart, so the older cart's result is not sent.
            getFullCartUseCase.buildFlow(params).collectLatest { cart ->
                if (cartFullHelper.collectItemGroups(cart).isNotEmpty()) {
                    // If the cart is not empty, emit loading state first while recommendations are loading
                    send(Result2.loading())
                }
                val cartWithRecommendations = processRecommendations(cart)
                send(Result2.success(cartWithRecommendations))
            }
        }

    private suspend fun processRecommendations(cart: CartFull): CartFull {
        val allItems = cartFullHelper.collectItemGroups(cartFull = cart)

        // Groups are keyed by recProductId, and if two groups share an id, associateBy keeps the
        // last one.
        val recommendationsByProductId = cartRecommendationsStorage
            .getRecommendations(
                recommendationType = "BASKET_ONE_PRODUCT_1",
                ids = ArrayList(allItems.map { it.cartItemId.productId }),
            )
            .associateBy { it.recProductId }

        return cart.copy(
            unallocatedItems = attachRecommendations(
                list = cart.unallocatedItems,
                recommendationsByProductId = recommendationsByProductId
            ),
            obtainPoints = cart.obtainPoints.map {
                it.copy(cartItems =
                    attachRecommendations(
                        list = it.cartItems,
                        recommendationsByProductId = recommendationsByProductId
                    )
                )
            }
        )
    }

    fun attachRecommendations(
        list: List<CartItemFull>,
        recommendationsByProductId: Map<String, ExternalRecommendationGroup>
    ) = list.map {
        val recs = recommendationsByProductId[it.cartItemId.productId]
        // Items without a matching group are returned unchanged, while matched items get the group
        // and keep their analytic, or a default Analytic() when it is null.
        if (recs != null) it.copy(recBlock = recs, analytic = it.analytic ?: CartItemFull.Analytic()) else it
    }
}
