package app.payment

import ordering.repo.OrderDataService
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetOrderByReceiptUseCase(private val ordersRepository: OrderDataService) :
    UseCaseUnary<GetOrderByReceiptUseCase.GetOrderByReceiptParams, Order?> () {
    data class GetOrderByReceiptParams(val receiptCode: String) {
        override fun toString() = "Params(receiptCode=$receiptCode)"
    }
    /**
     * The receipt code is the key for getOrderByReceipt. A null result is passed back to the caller
     * unchanged.
     */
    override suspend fun execute(params: GetOrderByReceiptParams): Order? {
        return ordersRepository.getOrderByReceipt(params.receiptCode)
    }
}
