/*
 * Sets a payment method on one potential order through the cart order service, emits analytics
 * events and saves the returned cart. The stored cart is read before the call so the payment-info
 * event carries the old state. Obtain points are matched by their potential order's id against
 * params.potentialOrderId. The two events are checked independently inside the stored-cart guard.
 */
package ru.belmevo.ordering.domain

import app.analytics6.ViewActionBatch
import app.analytics.events2.AddPaymentInfoEvent
import app.analytics.events2.OrderSetPaymentMethodEvent
import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticObtainPoint
import ru.belmevo.ordering.data.memory.FullCartStorage
import ru.belmevo.ordering.data.model.ObtainPoint

class SetOrderPaymentMethodUseCaseImpl(
    private val analyticTracker: ViewActionBatch,
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
    private val fullCartStorage: FullCartStorage
) : PotentialOrderRepository, UseCaseUnary<PotentialOrderRepository.PotentialOrderParams, Unit>() {

    /**
     * This interface entry point runs the same steps as execute.
     */
    override suspend fun linkPaymentMethod(params: PotentialOrderRepository.PotentialOrderParams) = execute(params)

    override suspend fun execute(params: PotentialOrderRepository.PotentialOrderParams) {
        // This snapshot is taken before setPaymentMethod so oldCartFull describes the cart as it
        // was before the change.
        val beforeCart = fullCartStorage.getCart()
        val cartGPC = cartRepository.setPaymentMethod(
            potentialOrderId = params.potentialOrderId,
            paymentMethodId = params.paymentMethodId
        )
        // Analytics are sent only when a cart was stored before the update
        if (beforeCart != null) {
            // The first match wins; when no stored point has this id, only the payment-info event
            // is skipped.
            val obtainPoint = beforeCart.obtainPoints.firstOrNull { it.potentialOrder.id == params.potentialOrderId }
            if (obtainPoint != null) {
                val cart = AnalyticCart.Cart(beforeCart)
                val point = AnalyticObtainPoint.Cart(obtainPoint)
                analyticTracker.dispatch(
                    AddPaymentInfoEvent(
                        paymentMethodId = params.paymentMethodId,
                        obtainPoint = point,
                        oldCartFull = cart
                    )
                )
            }
            // This check sits outside the previous one, so the event still fires when the order
            // appears only in the returned cart, as long as a stored cart existed.
            val afterObtainPoint = cartGPC.obtainPoints.firstOrNull { it.potentialOrder.id == params.potentialOrderId }
            if (afterObtainPoint != null) {
                val point = AnalyticObtainPoint.Cart(afterObtainPoint)
                val points = cartGPC.obtainPoints.map { AnalyticObtainPoint.Cart(it) }
                val afterCart = AnalyticCart.Cart(cartGPC)
                analyticTracker.dispatch(
                    OrderSetPaymentMethodEvent(
                        obtainPoint = point,
                        obtainPoints = points,
                        cartFull = afterCart
                    )
                )
            }
        }
        // The returned cart is saved after analytics, even when no cart was stored; if
        // setPaymentMethod throws, nothing is saved.
        saveCartUseCase.execute(SaveCartUseCase.Params(cartGPC))
    }
}
