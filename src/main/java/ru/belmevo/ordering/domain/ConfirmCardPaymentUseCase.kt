package ru.belmevo.ordering.domain

import ordering.repo.PaymentService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/** Confirms an order's card payment with the backend (v1/payment/confirm) once the bank page came back. */
class ConfirmCardPaymentUseCase(private val paymentRepository: PaymentService) :
    UseCaseUnary<ConfirmCardPaymentUseCase.CardPaymentParams, Unit>() {

    data class CardPaymentParams(val orderNumber: String, val acquiringParams: String)

    override suspend fun execute(params: CardPaymentParams) =
        paymentRepository.confirmPayment(params.orderNumber, params.acquiringParams)
}
