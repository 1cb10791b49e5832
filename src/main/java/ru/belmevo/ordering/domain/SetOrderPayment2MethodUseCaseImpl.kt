/*
 * Sets a payment method on one potential order through the cart API, reports the change to
 * analytics and saves the cart the API returns. The stored cart is read first, so the payment-info
 * event describes the state before the change. The second event describes the returned cart. Both
 * events find the obtain point whose potential order's orderId equals params.potentialOrderId.
 * Saving happens after any dispatch, and it also happens when no cart was stored.
 */
package ru.belmevo.ordering.domain

import app.analytics6.ViewActionBatch
import app.analytics.events2.AddPaymentInfoEvent
import app.analytics.events2.OrderSetPaymentMethodEvent
import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticObtainPoint
import ru.belmevo.ordering.data.memory.FullCart2Storage

class SetOrderPayment2MethodUseCaseImpl(
    private val analyticTracker: ViewActionBatch,
    private val cart2Repository: CartApi,
    private val saveCart2UseCase: SaveCart2UseCase,
    private val fullCart2Storage: FullCart2Storage
) : PotentialOrderRepository, UseCaseUnary<PotentialOrderRepository.PotentialOrderParams, Unit>() {

    /**
     * This interface entry point runs the same steps as execute.
     */
    override suspend fun linkPaymentMethod(params: PotentialOrderRepository.PotentialOrderParams) = execute(params)

    override suspend fun execute(params: PotentialOrderRepository.PotentialOrderParams) {
        // This read must come before setPaymentMethod so it still holds the pre-update cart;
        // reading afterwards would make oldCartFull show the new state.
        val beforeCart = fullCart2Storage.getCart()
        val apply = cart2Repository.setPaymentMethod(
            potentialOrderId = params.potentialOrderId,
            paymentMethodId = params.paymentMethodId
        )
        // Analytics are sent only when a cart was stored before the update
        if (beforeCart != null) {
            val cart = AnalyticCart.Cart2(beforeCart)
            // The first match wins, and if no stored obtain point carries this order id, neither
            // event is sent.
            val obtainPoint = beforeCart.obtainPoints.firstOrNull { it.potentialOrder.orderId == params.potentialOrderId }
            if (obtainPoint != null) {
                val point = AnalyticObtainPoint.Cart2(obtainPoint, beforeCart)
                analyticTracker.dispatch(
                    AddPaymentInfoEvent(
                        paymentMethodId = params.paymentMethodId,
                        obtainPoint = point,
                        oldCartFull = cart
                    )
                )

                // The lookup is repeated on the returned cart so the event reflects the applied
                // payment method; it is skipped if the order is absent there.
                val afterObtainPoint = apply.obtainPoints.firstOrNull { it.potentialOrder.orderId == params.potentialOrderId }
                if (afterObtainPoint != null) {
                    val afterPoint = AnalyticObtainPoint.Cart2(afterObtainPoint, apply)
                    val afterPoints = apply.obtainPoints.map { AnalyticObtainPoint.Cart2(it, apply) }
                    val afterCart = AnalyticCart.Cart2(apply)
                    analyticTracker.dispatch(
                        OrderSetPaymentMethodEvent(
                            obtainPoint = afterPoint,
                            obtainPoints = afterPoints,
                            cartFull = afterCart
                        )
                    )
                }
            }
        }
        // This runs whether or not any event fired; if setPaymentMethod throws, nothing is saved
        // or dispatched.
        saveCart2UseCase.execute(SaveCart2UseCase.Params(apply))
    }
}
