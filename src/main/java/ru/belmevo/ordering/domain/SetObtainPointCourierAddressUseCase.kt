/*
 * Sets the delivery address of one obtain point through CartOrderService, after turning blank
 * optional address fields into null. Once that call returns, it sends an address event. If the
 * previously stored cart contains that obtain point, it also sends a shipping-method event built
 * from that older cart. Finally it passes the cart returned by the call to SaveCartUseCase.
 */
package ru.belmevo.ordering.domain

import app.analytics6.ViewActionBatch
import app.analytics.events2.OrderSetShippingMethodEvent
import app.analytics.events2.SetDeliveryAddressEvent
import ordering.params.SetObtainPointAddressParam
import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticObtainPoint
import ru.belmevo.ordering.data.memory.FullCartStorage

class SetObtainPointCourierAddressUseCase(
    private val analyticTracker: ViewActionBatch,
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
    private val fullCartStorage: FullCartStorage
) : UseCaseUnary<SetObtainPointCourierAddressUseCase.Params, Unit>() {

    /**
     * The order is fixed: read the stored cart, update the address remotely, send the events, then
     * save. An exception from setObtainPointAddress stops every later step.
     */
    override suspend fun execute(
        params: Params
    ) {
        // The cart is read before setObtainPointAddress, so the analytics below describe the cart as it was
        // before this address change.
        val currentCart = fullCartStorage.getCart()
        SetObtainPointAddressParam(
            with(params.deliveryAddressInfo) {
                // The copy changes only the eight listed optional fields and keeps every other
                // field of the address. For example, an apartment of "  " is sent as null, while
                // "12" is sent unchanged.
                copy(
                    postCode = postCode.nullIfBlank(),
                    metroId = metroId.nullIfBlank(),
                    metroName = metroName.nullIfBlank(),
                    houseBlock = houseBlock.nullIfBlank(),
                    building = building.nullIfBlank(),
                    entrance = entrance.nullIfBlank(),
                    doorPhoneCode = doorPhoneCode.nullIfBlank(),
                    apartment = apartment.nullIfBlank()
                )
            }
        ).let { param -> cartRepository.setObtainPointAddress(params.obtainPointId, param) }.also {
            // This event does not depend on the stored cart, so it is sent even when no cart was
            // stored.
            analyticTracker.dispatch(SetDeliveryAddressEvent())

            // When the stored cart is null or has no obtain point with this id, no shipping-method
            // event is sent. When several obtain points match, find uses the first one.
            currentCart?.let { cart ->
                cart.obtainPoints.find { it.obtainPointId == params.obtainPointId }?.let { obtainPoint ->
                    analyticTracker.dispatch(
                        OrderSetShippingMethodEvent(
                            AnalyticObtainPoint.Cart(obtainPoint),
                            cart.obtainPoints.map { AnalyticObtainPoint.Cart(it) },
                            AnalyticCart.Cart(cart)
                        )
                    )
                }
            }
            // The cart returned by setObtainPointAddress is saved even when there was no stored cart. If
            // setObtainPointAddress throws, no event is sent and nothing is saved.
            saveCartUseCase.execute(SaveCartUseCase.Params(it))
        }
    }

    /**
     * Returns null for null, empty or whitespace-only text and otherwise the original text,
     * untrimmed. For example, "" becomes null and " 5 " stays " 5 ".
     */
    private fun String?.nullIfBlank() = takeUnless { it.isNullOrBlank() }

    data class Params(
        val obtainPointId: String,
        val deliveryAddressInfo: DeliveryAddressInfo
    )
}
