/*
 * Fetches a gift card's balance as an Int by passing the order number, card number and isEgc flag
 * to GiftCardService.
 */
package app.payment

import ordering.repo.GiftCardService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GiftCardBalanceUseCase(private val giftCardRepository: GiftCardService) : UseCaseUnary<GiftCardBalanceUseCase.Params, Int>() {
    override suspend fun execute(params: Params) = giftCardRepository.getGiftCardBalance(params.orderNumber, params.giftCardNumber, params.isEgc)

    data class Params(
        val orderNumber: String,
        val giftCardNumber: String,
        val isEgc: Boolean,
    ) {
        // Callers that give only the order and card number get isEgc = true.
        constructor(orderNumber: String, giftCardNumber: String) : this(orderNumber, giftCardNumber, true)
    }
}
