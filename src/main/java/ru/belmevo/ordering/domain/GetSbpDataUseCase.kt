/*
 * Returns SBP payment data for an order, reusing a recently stored payment or else fetching a new
 * one and saving it.
 */
package ru.belmevo.ordering.domain

import java.time.LocalDateTime
import app.ordering.cart2.SbpPaymentData
import ordering.repo.PaymentService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetSbpDataUseCase(
    private val paymentRepository: PaymentService
) : UseCaseUnary<GetSbpDataUseCase.Params, SbpPaymentData>() {
    override suspend fun execute(param: Params): SbpPaymentData {
        // A cached payment is reused only within 4 minutes of its date
        val isActualPayment = paymentRepository.getPaymentDate(param.orderNumber)
            ?.plusMinutes(4)
            ?.let { it > LocalDateTime.now() } == true
        // The `== true` check treats a missing date as stale. For example, a payment dated 12:00
        // is reused only until 12:04.
        val payment = if (isActualPayment) paymentRepository.getCachedPayment(param.orderNumber) else null
        // A missing cached payment also leads to a fetch, and the fetched payment is saved before
        // it is returned.
        return payment ?: paymentRepository.fetchPayment(param.orderNumber).also {
            paymentRepository.savePayment(param.orderNumber, it)
        }
    }

    data class Params(val orderNumber: String)
}
