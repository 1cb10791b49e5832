/*
 * Assigns in-shop pickup to the given cart items and reports it to analytics. It reads the stored
 * cart first, then calls the repository, which returns the updated cart. If a cart was stored, it
 * sends a shipping-info event comparing the old cart with the new obtain points. It also sends a
 * shipping-method event for the obtain point that matches the selected items. Finally it saves the
 * updated cart through SaveCartUseCase.
 */
package ru.belmevo.ordering.domain

import app.analytics6.ViewActionBatch as AnalyticsSender
import app.analytics.events2.AddShippingInfoEvent
import app.analytics.events2.OrderSetShippingMethodEvent
import app.util4.equalElements
import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticObtainPoint
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.DeliveryTypeItem

class SelectInternalPickupUseCase(
    private val analyticTracker: AnalyticsSender,
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
    private val fullCartStorage: FullCartStorage,
) : UseCaseUnary<SelectInternalPickupUseCase.Params, Unit>() {

    data class Params(
        val shopNumber: String,
        val cartItemIds: List<CartItemId>
    )

    override suspend fun execute(param: Params) {
        /**
         * This is read before the repository call, so the first event carries the cart as it was.
         * If it is null, both events are skipped but the save still runs.
         */
        val cartBeforeChanges = fullCartStorage.getCart()
        val cartAfterChanges = cartRepository.setObtainPointInternalPickup(
            pickpointOrShopId = param.shopNumber,
            cartItemIds = param.cartItemIds
        )

        /**
         * Analytics depends only on the old snapshot. A missing snapshot never blocks the
         * repository change or the save.
         */
        if (cartBeforeChanges != null) {
            analyticTracker.dispatch(
                AddShippingInfoEvent(
                    cartItemIds = param.cartItemIds,
                    deliveryType = DeliveryTypeItem.Type.PICKUP,
                    oldCartFull = AnalyticCart.Cart(cartBeforeChanges),
                    obtainPoints = cartAfterChanges.obtainPoints,
                )
            )

            // The obtain point that holds exactly the selected items
            cartAfterChanges.obtainPoints.firstOrNull { obtain ->
                obtain.cartItems.map { it.cartItemId }.equalElements(param.cartItemIds)
            }?.let { chosenObtain ->
                analyticTracker.dispatch(
                    OrderSetShippingMethodEvent(
                        obtainPoint = AnalyticObtainPoint.Cart(chosenObtain),
                        obtainPoints = cartAfterChanges.obtainPoints.map {
                            // Every obtain point of the updated cart is wrapped, so the event
                            // carries the chosen point alongside the full list. If no point
                            // matched, ?.let skips this event entirely.
                            AnalyticObtainPoint.Cart(
                                obtainPoint = it
                            )
                        },
                        cartFull = AnalyticCart.Cart(cartAfterChanges),
                    )
                )
            }

        }
        /**
         * The repository result is what gets persisted, never the earlier snapshot. This runs
         * after the events on every path that reaches it.
         */
        saveCartUseCase.execute(SaveCartUseCase.Params(cartAfterChanges))

    }

}
