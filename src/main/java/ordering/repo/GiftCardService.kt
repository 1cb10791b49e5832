package ordering.repo

import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.ValidateGiftCardData

interface GiftCardService {
    /**
     * The amount is passed as a Price, while activateGiftCard takes it as a String.
     */
    suspend fun validateGiftCard(cardNumber: String, amount: Price, isPinHidden: String, isPinValidated: String, validTill: Boolean): ValidateGiftCardData
    suspend fun activateGiftCard(cardNumber: String, price: String, withPin: Boolean): Int
    /**
     * Returns Unit, so nothing comes back through the result.
     */
    suspend fun getGiftCardBalance(cardId: String, cardNumber: String, cardCode: String)
}
