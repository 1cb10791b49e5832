/*
 * Moves the given cart items to obtain-point delivery. It reads the stored cart, asks the cart
 * service for the updated cart, and sends an add-shipping-info event built from the old cart and
 * the new obtain points. It then saves the updated cart.
 */
package ru.belmevo.ordering.domain

import app.analytics.events2.AddShippingInfoEvent
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ordering.repo.CartOrderService

class ApplyDeliveryUseCase(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
    private val fullCartStorage: FullCartStorage,
    private val trackApplyDeliveryUseCase: TrackCartUseCase,
) : UseCaseUnary<ApplyDeliveryUseCase.Params, Unit>() {

    /**
     * Parameter names differ from the service's: isExpress feeds isSelected and createObtainPoint
     * feeds isSelectOnlyLastPoint.
     */
    override suspend fun execute(value: Params) {
        // Read first so the event can describe the cart as it was before delivery changed.
        val oldCart = fullCartStorage.getCart()
        // A null flag is passed to setObtainPointDelivery unchanged.
        val newCart = cartRepository.setObtainPointDelivery(
            cartItemIds = value.cartItemIds,
            isSelected = value.isExpress,
            isSelectOnlyLastPoint = value.createObtainPoint,
            ignoreObtainPointLimit = value.ignoreObtainPointLimit
        )

        if (oldCart != null) {
            // Posts straight to the tracker held by trackApplyDeliveryUseCase instead of running
            // it as a use case, always with type DELIVERY.
            trackApplyDeliveryUseCase.analyticTracker.track(
                AddShippingInfoEvent(
                    cartItemIds = value.cartItemIds,
                    deliveryType = DeliveryTypeItem.Type.DELIVERY,
                    oldCartFull = AnalyticCart.Cart(oldCart),
                    obtainPoints = newCart.obtainPoints
                )
            )
        }

        // Saving happens whether or not the event was sent. If setObtainPointDelivery throws, nothing is
        // tracked or saved.
        saveCartUseCase.execute(
            params = SaveCartUseCase.Params(
                cartFull = newCart,
            )
        )
    }

    /**
     * Only cartItemIds must be given; each flag defaults to null.
     */
    data class Params(
        val cartItemIds: List<CartItemId>,
        val isExpress: Boolean? = null,
        val createObtainPoint: Boolean? = null,
        val ignoreObtainPointLimit: Boolean? = null,
    )
}
