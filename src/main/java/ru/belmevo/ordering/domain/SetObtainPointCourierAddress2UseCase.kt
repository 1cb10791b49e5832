/*
 * Sets a delivery address for the given obtain points through the cart API, reports analytics,
 * then saves the cart the API returned. The stored cart is read first and the address request runs
 * next. Once the request succeeds, a SetDeliveryAddressEvent is always sent, while a shipping
 * method event is sent only when a stored cart exists and holds a matching obtain point. Saving
 * comes last.
 */
package ru.belmevo.ordering.domain

import app.analytics6.ViewActionBatch
import app.analytics.events2.OrderSetShippingMethodEvent
import app.analytics.events2.SetDeliveryAddressEvent
import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticObtainPoint
import ru.belmevo.ordering.data.memory.FullCartStorage

class SetObtainPointCourierAddress2UseCase(
    private val analyticTracker: ViewActionBatch,
    private val cartRepository2: CartApi,
    private val saveCart2UseCase: SaveCart2UseCase,
    private val fullCartStorage: FullCartStorage
) : UseCaseUnary<SetObtainPointCourierAddress2UseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // Read before setObtainPointAddress and before the save below, so the analytics describe the cart
        // as stored before this reservation.
        val fullCart = fullCartStorage.getCart()
        val cart = cartRepository2.setObtainPointAddress(
            obtainPointIds = params.obtainPointIds,
            deliveryAddressInfo = params.deliveryAddressInfo
        )

        analyticTracker.dispatch(SetDeliveryAddressEvent())
        fullCart?.apply {
            // Picks the first stored obtain point whose id appears in obtainPointIds; with no
            // match, only the address event is sent.
            obtainPoints.find { it.obtainPointId in params.obtainPointIds }?.let {
                val selected = AnalyticObtainPoint.Cart(it)
                val list = obtainPoints.map { AnalyticObtainPoint.Cart(it) }
                analyticTracker.dispatch(
                    OrderSetShippingMethodEvent(
                        obtainPoint = selected,
                        obtainPoints = list,
                        cartFull = AnalyticCart.Cart(this)
                    )
                )
            }
        }
        // If setObtainPointAddress throws, neither the analytics nor the save happen.
        saveCart2UseCase.execute(SaveCart2UseCase.Params(cart))
    }

    data class Params(
        val obtainPointIds: List<String>,
        val deliveryAddressInfo: DeliveryAddressInfo
    )
}
