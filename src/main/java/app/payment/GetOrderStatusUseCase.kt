package app.payment

import ordering.repo.OrderDataService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetOrderStatusUseCase(private val ordersRepository: OrderDataService) :
    UseCaseUnary<GetOrderStatusUseCase.GetOrderStatusParams, Int?> () {
    data class GetOrderStatusParams(val orderNumber: String) {
        override fun toString() = "Params(orderNumber=$orderNumber)"
    }
    /**
     * The order number goes to prolongateOrder, and its nullable OrderCount is returned unchanged.
     */
    override suspend fun execute(params: GetOrderStatusParams): Int? {
        return ordersRepository.prolongateOrder(params.orderNumber)
    }
}
