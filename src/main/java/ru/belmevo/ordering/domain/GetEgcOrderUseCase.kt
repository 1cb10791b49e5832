package ru.belmevo.ordering.domain

import app.ordering.cart2.EgcOrder
import ordering.repo.OrderDataService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetEgcOrderUseCase(
    private val ordersRepository: OrderDataService,
) : UseCaseUnary<GetEgcOrderUseCase.Params, EgcOrder>() {

    /**
     * Delegates straight to getEgcOrder. Service errors reach the caller unchanged, including
     * the fallback in UpdateOrderAfterPaymentUseCase.
     */
    override suspend fun execute(params: Params): EgcOrder = ordersRepository.getEgcOrder(params.orderNumber)

    data class Params(
        val orderNumber: String,
    )
}
