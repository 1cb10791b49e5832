/*
 * Implements GiftCardService over CartOrderApi with three suspend calls, each tied to one order
 * number. The first requests a PIN for a gift card and returns the resend delay. The second checks
 * a card and PIN against the order total. The third applies the card as payment. Each call wraps
 * its arguments in a params object and reads the response's data field, and no state is kept
 * between calls. Prices go out through toApiMoney on PriceMapper and come back through the price
 * mapper held by GiftCardPriceMapper.
 */
package ru.belmevo.ordering.data.repository

import app.ordering.gateway.CartOrderApi
import app.ordering.mapper2.GiftCardPriceMapper
import app.util.mappers.PriceMapper
import ordering.params.ApplyGiftCardPaymentParams
import ordering.params.GiftCardSendPinParams
import ordering.params.GiftCardValidateParams
import ordering.repo.GiftCardService
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.ValidateGiftCardData

internal class GiftCardRepositoryImpl(
    private val orderingApiService: CartOrderApi,
    private val giftCardMapper: GiftCardPriceMapper,
    private val priceMapper: PriceMapper
) : GiftCardService {

    /**
     * A missing resendIn becomes 0.
     */
    override suspend fun getGiftCardBalance(
        orderNumber: String,
        giftCardNumber: String,
        isEgc: Boolean
    ) = orderingApiService.sendGiftCardPin(
        GiftCardSendPinParams(
            orderNumber = orderNumber,
            giftCardNumber = giftCardNumber,
            isEgc = isEgc
        )
    ).data.resendIn ?: 0

    /**
     * The order's total is converted to the API money type and sent as totalCost.
     */
    override suspend fun validateGiftCard(
        orderNumber: String,
        totalCost: Price,
        giftCardNumber: String,
        giftCardPin: String,
        isEgc: Boolean
    ) = orderingApiService.validateGiftCard(
        GiftCardValidateParams(
            orderNumber = orderNumber,
            totalCost = priceMapper.toApiMoney(totalCost),
            giftCardNumber = giftCardNumber,
            giftCardPin = giftCardPin,
            isEgc = isEgc
        )
    ).data.run {
        // The nominal is converted with the price mapper inside giftCardMapper, not the injected
        // priceMapper; comparisonResultText passes through unchanged.
        ValidateGiftCardData(
            giftCardMapper.priceMapper.toPrice(giftCardNominal),
            comparisonResultText
        )
    }

    override suspend fun activateGiftCard(
        orderNumber: String,
        giftCardNumber: String,
        giftCardPin: String
    ) {
        // The response is never read, so the method returns Unit whatever the body holds.
        orderingApiService.applyGiftCardPayment(
            ApplyGiftCardPaymentParams(
                orderNumber = orderNumber,
                giftCardNumber = giftCardNumber,
                giftCardPin = giftCardPin
            )
        )
    }
}
