/*
 * Fetches FaqData, imported under the alias ReceiptCarrierUrl, for one order number through
 * OrderDataService.getFaq.
 */
package app.payment

import ordering.repo.OrderDataService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.FaqData as ReceiptCarrierUrl

class GetOrderUseCase2(private val ordersRepository: OrderDataService) :
    UseCaseUnary<GetOrderUseCase2.GetOrderParams, ReceiptCarrierUrl?> () {
    data class GetOrderParams(val orderNumber: String) {
        override fun toString() = "Params(orderNumber=$orderNumber)"
    }
    /**
     * A null from getFaq is passed back unchanged, so callers must handle a missing value.
     */
    override suspend fun execute(params: GetOrderParams): ReceiptCarrierUrl? {
        return ordersRepository.getFaq(params.orderNumber)
    }
}
