/*
 * Sends a pickup request for an order through OrderDataService.requestPickUpAuto and returns the
 * Int it answers.
 */
package app.payment

import ordering.repo.OrderDataService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ReceiveOrderUseCase(private val ordersRepository: OrderDataService) :
    UseCaseUnary<ReceiveOrderUseCase.ReceiveOrderParams, Int> () {
    /**
     * All four fields are non-null Strings passed by position, so their order here must match the
     * parameters of requestPickUpAuto.
     */
    data class ReceiveOrderParams(
        val orderNumber: String,
        val shopNumber: String,
        val carNumber: String,
        val orderReceiveCode: String
    ) {
        override fun toString() =
            "Params(orderNumber=$orderNumber, shopNumber=$shopNumber, carNumber=$carNumber, orderReceiveCode=$orderReceiveCode)"
    }

    override suspend fun execute(params: ReceiveOrderParams): Int {
        return ordersRepository.requestPickUpAuto(params.orderNumber, params.shopNumber, params.carNumber, params.orderReceiveCode)
    }
}
