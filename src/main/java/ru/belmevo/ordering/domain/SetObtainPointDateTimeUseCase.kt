/*
 * Sends the date and time chosen for one obtain point to CartOrderService. Only when a cart was
 * already stored does it then send one analytics event chosen by dataType and save the cart
 * returned by the call. The event data comes from the stored cart as it was before the call.
 */
package ru.belmevo.ordering.domain

import app.analytics6.ViewActionBatch
import app.analytics.events2.PgUserSetDeliveryDateEvent
import app.analytics.events2.SetDeliveryTimeEvent
import java.time.LocalDate
import ordering.params.SetObtainPointDateTimeParam
import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.memory.FullCartStorage

class SetObtainPointDateTimeUseCase(
    private val analyticTracker: ViewActionBatch,
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase,
    private val fullCartStorage: FullCartStorage
) : UseCaseUnary<SetObtainPointDateTimeUseCase.Params, Unit>() {

    override suspend fun execute(
        params: Params
    ) {
        // The cart is read before setObtainPointDateTime, so the events below use the obtain points as they
        // were before this change.
        val fullCart = fullCartStorage.getCart()
        SetObtainPointDateTimeParam(
            receivingDateFrom = params.receivingDateFrom,
            receivingDateTo = params.receivingDateTo,
            receivingTimeSlot = params.receivingTimeSlot,
            receivingTimeSlotId = params.receivingTimeSlotId,
            deliveryServiceLevelId = params.deliveryServiceLevelId
        ).let { param ->
            cartRepository.setObtainPointDateTime(params.obtainPointId, param)
        }.also {
            // Without a previously stored cart neither analytics nor saving takes place
            if (fullCart == null) return
            // The return above leaves execute itself, because also is an inline function, so this
            // branch runs only with a non-null stored cart.
            when (params.dataType) {
                DataType.DATE -> {
                    // The date event is sent only if the old cart has this obtain point. Its date
                    // is receivingDateFrom, which can be null.
                    fullCart.obtainPoints.firstOrNull { it.obtainPointId == params.obtainPointId }?.let { obtainPoint ->
                        analyticTracker.dispatch(
                            PgUserSetDeliveryDateEvent(
                                obtainPoint,
                                params.receivingDateFrom,
                                fullCart
                            )
                        )
                    }
                }
                // The time event carries no data and is sent whenever a stored cart exists.
                DataType.TIME -> analyticTracker.dispatch(SetDeliveryTimeEvent())
            }
            // Saving happens for both data types, even when the DATE branch found no matching
            // obtain point and sent nothing.
            saveCartUseCase.execute(SaveCartUseCase.Params(it))
        }
    }

    /**
     * dataType only decides which event is sent. It is not part of SetObtainPointDateTimeParam, so
     * DATE and TIME send the same request.
     */
    data class Params(
        val obtainPointId: String,
        val receivingDateFrom: LocalDate?,
        val receivingDateTo: LocalDate?,
        val receivingTimeSlot: String?,
        val receivingTimeSlotId: Int?,
        val deliveryServiceLevelId: Int,
        val dataType: DataType
    )

    enum class DataType {
        DATE, TIME
    }
}
