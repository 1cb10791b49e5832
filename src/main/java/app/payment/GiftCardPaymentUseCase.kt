/*
 * Validates a gift card against an order. It passes the order number, total cost, card number, PIN
 * and isEgc flag to GiftCardService and returns its ValidateGiftCardData.
 */
package app.payment

import ordering.repo.GiftCardService
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.ValidateGiftCardData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GiftCardPaymentUseCase(private val giftCardRepository: GiftCardService) : UseCaseUnary<GiftCardPaymentUseCase.Params, ValidateGiftCardData>() {
    override suspend fun execute(params: Params) = giftCardRepository.validateGiftCard(params.orderNumber, params.totalCost, params.giftCardNumber, params.giftCardPin, params.isEgc)

    /**
     * Unlike the balance use case, isEgc has no default here.
     */
    data class Params(
        val orderNumber: String,
        val totalCost: Price,
        val giftCardNumber: String,
        val giftCardPin: String,
        val isEgc: Boolean,
    )
}
