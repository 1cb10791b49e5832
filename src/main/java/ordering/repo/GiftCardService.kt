package ordering.repo

import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.ValidateGiftCardData

interface GiftCardService {
    /**
     * Checks a gift card (number and PIN) against the order's total: its nominal and how it compares.
     */
    suspend fun validateGiftCard(orderNumber: String, totalCost: Price, giftCardNumber: String, giftCardPin: String, isEgc: Boolean): ValidateGiftCardData
    /**
     * Pays the order with the gift card; nothing comes back through the result.
     */
    suspend fun activateGiftCard(orderNumber: String, giftCardNumber: String, giftCardPin: String)
    /**
     * Sends the gift card's PIN; returns the seconds until it can be sent again.
     */
    suspend fun getGiftCardBalance(orderNumber: String, giftCardNumber: String, isEgc: Boolean): Int
}
