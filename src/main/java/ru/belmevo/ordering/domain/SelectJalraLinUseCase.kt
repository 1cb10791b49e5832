/*
 * Assigns a pickpoint of the JalraLin kind to the given cart items and reports it to analytics. It
 * reads the stored cart first, then calls the repository, which returns the updated cart. If a
 * cart was stored, it sends a shipping-info event typed PICKPOINT. It also sends a shipping-method
 * event for the obtain point that holds the selected items. The updated cart is saved last through
 * SaveCartUseCase.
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

class SelectJalraLinUseCase(
    private val analyticTracker: AnalyticsSender,
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
    private val fullCartStorage: FullCartStorage,
) : UseCaseUnary<SelectJalraLinUseCase.Params, Unit>() {

    data class Params(
        val pickpointId: String,
        val cartItemIds: List<CartItemId>
    )

    override suspend fun execute(param: Params) {
        /**
         * This is captured before the repository call so the first event can carry the pre-change
         * cart. A null result skips both events but not the save.
         */
        val cartBeforeChanges = fullCartStorage.getCart()
        val cartAfterChanges = cartRepository.setObtainPointJalraLin(
            pickpointOrShopId = param.pickpointId,
            cartItemIds = param.cartItemIds
        )

        /**
         * Analytics needs the old snapshot, but the change and the save happen regardless of it.
         */
        if (cartBeforeChanges != null) {
            analyticTracker.dispatch(
                AddShippingInfoEvent(
                    cartItemIds = param.cartItemIds,
                    deliveryType = DeliveryTypeItem.Type.PICKPOINT,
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
                            // Each obtain point in the updated cart is wrapped for the event's
                            // list. When no point matched the selected items, ?.let never reaches
                            // here.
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
         * The cart returned by the repository is persisted, not the stored snapshot read at the
         * start.
         */
        saveCartUseCase.execute(SaveCartUseCase.Params(cartAfterChanges))

    }

}
