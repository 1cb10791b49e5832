/*
 * Requests a TaldaVel payment URL for an order and returns it together with the order number.
 */
package ru.belmevo.ordering.domain

import app.ordering.cart2.TaldaVelPaymentData
import ordering.OrderingModule
import ordering.repo.PaymentService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetTaldaVelDataUseCase(
    private val paymentRepository: PaymentService,
    private val taldaVelManager: OrderingModule,
) : UseCaseUnary<GetTaldaVelDataUseCase.Params, TaldaVelPaymentData>() {

    override suspend fun execute(param: Params): TaldaVelPaymentData {

        val url = paymentRepository.requestPayment(
            param.orderNumber,
            "belmevo_payment://taldavel/fail/${param.orderNumber}",
            "belmevo_payment://taldavel/success/${param.orderNumber}",
            true
        )

        return TaldaVelPaymentData(url, param.orderNumber)
    }

    data class Params(val orderNumber: String)
}
