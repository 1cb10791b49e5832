/*
 * Activates a gift card for an order by forwarding the order number, card number and PIN unchanged
 * to the gift card service.
 */
package ru.belmevo.ordering.domain

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ordering.repo.GiftCardService

class ApplyGiftCardPaymentUseCase(
    private val giftCardRepository: GiftCardService,
) : UseCaseUnary<ApplyGiftCardPaymentUseCase.Params, Unit>() {

    override suspend fun execute(value: Params) {
        giftCardRepository.activateGiftCard(
            orderNumber = value.orderNumber,
            giftCardNumber = value.giftCardNumber,
            giftCardPin = value.giftCardPin
        )
    }

    /**
     * All three are non-null strings, passed on without checks.
     */
    data class Params(
        val orderNumber: String,
        val giftCardNumber: String,
        val giftCardPin: String
    )
}
