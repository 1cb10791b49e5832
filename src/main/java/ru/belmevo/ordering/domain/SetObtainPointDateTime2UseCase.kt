/*
 * Passes the chosen receiving dates, time slot and service level for one obtain point to
 * CartApi.setObtainPointDateTime. It then hands the cart returned by that call to
 * SaveCart2UseCase.
 */
package ru.belmevo.ordering.domain

import java.time.LocalDate
import ordering.params.SetObtainPointDateTimeParam
import ordering.repo.CartApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * This use case sends no analytics and does not read the stored cart; it always saves the cart
 * returned by setObtainPointDateTime.
 */
class SetObtainPointDateTime2UseCase(
    private val cartRepository2: CartApi,
    private val saveCart2UseCase: SaveCart2UseCase
) : UseCaseUnary<SetObtainPointDateTime2UseCase.Params, Unit>() {

    override suspend fun execute(
        params: Params
    ) {
        // Each value is copied from Params without checks, so null dates and a null slot are sent
        // as they are.
        SetObtainPointDateTimeParam(
            receivingDateFrom = params.receivingDateFrom,
            receivingDateTo = params.receivingDateTo,
            receivingTimeSlot = params.receivingTimeSlot,
            receivingTimeSlotId = params.receivingTimeSlotId,
            deliveryServiceLevelId = params.deliveryServiceLevelId
        ).let { param ->
            cartRepository2.setObtainPointDateTime(params.obtainPointId, param)
        }.also { cart ->
            saveCart2UseCase.execute(SaveCart2UseCase.Params(cart))
        }
    }

    /**
     * Unlike SetObtainPointDateTimeUseCase.Params, there is no dataType field, because nothing
     * here picks an analytics event.
     */
    data class Params(
        val obtainPointId: String,
        val receivingDateFrom: LocalDate?,
        val receivingDateTo: LocalDate?,
        val receivingTimeSlot: String?,
        val receivingTimeSlotId: Int?,
        val deliveryServiceLevelId: Int
    )
}
