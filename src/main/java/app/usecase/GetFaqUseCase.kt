package app.usecase

import ordering.repo.OrderDataService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.data.model.FaqData

/** The questions and answers about an order (its FAQ sheet). */
class GetFaqUseCase(private val ordersRepository: OrderDataService) : UseCaseUnary<GetFaqUseCase.Params, FaqData>() {

    data class Params(val orderNumber: String)

    override suspend fun execute(params: Params): FaqData = ordersRepository.getFaq(params.orderNumber)
}
