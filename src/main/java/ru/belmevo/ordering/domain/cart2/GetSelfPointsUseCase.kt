/*
 * Gathers both kinds of pickup options for a set of cart items and returns them together in a
 * Result. Internal store availabilities come from CartItemsUseCase, and external pick points come
 * from GetExternalAvailabilities2UseCase. The two loads run one after the other, stores first.
 * Only the external load handles errors: one specific error code becomes an empty list.
 */
package ru.belmevo.ordering.domain.cart2

import app.error4.ErrorMapper
import javax.inject.Inject
import app.ordering.model.CartItemExternalAvailability2
import app.ordering.model.CartItemInternalAvailability2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

class GetSelfPointsUseCase @Inject constructor(
    private val getInternalAvailabilities2UseCase: CartItemsUseCase,
    private val getExternalAvailabilities2UseCase: GetExternalAvailabilities2UseCase,
) : UseCaseUnary<GetSelfPointsUseCase.Params, GetSelfPointsUseCase.Result>() {

    override suspend fun execute(params: Params): Result {
        // A failure here propagates at once, so pick points are never requested.
        val stores = getInternalAvailabilities2UseCase.execute(CartItemsUseCase.Params(params.cartItemIds))
        val pickPoints = loadPickPoints(params.cartItemIds)
        return Result(stores, pickPoints)
    }

    private suspend fun loadPickPoints(
        cartItemIds: List<CartItemIdWithLines>
    ): List<CartItemExternalAvailability2> {
        // Catches every Throwable but rethrows any whose mapped code is not the one matched below.
        return try {
            getExternalAvailabilities2UseCase.execute(GetExternalAvailabilities2UseCase.Params(cartItemIds))
        } catch (e: Throwable) {
            // No external pickup availability is reported as an error; it means there are no pick points
            when (ErrorMapper.fromThrowable(e).code) {
                "EMPTY_EXTERNAL_PICKUP_AVAILABILITY" -> emptyList()
                else -> throw e
            }
        }
    }

    data class Params(
        val cartItemIds: List<CartItemIdWithLines>
    )

    data class Result(
        val stores: List<CartItemInternalAvailability2>,
        val pickPoints: List<CartItemExternalAvailability2>
    )
}
