/*
 * Builds the full UI model of an available cart line. The id goes through CartItemIdMapper, and
 * three prices become display strings through PriceFormatter. Delivery info is rebuilt as its UI
 * type, and the other fields are copied. isProductAvailable is derived from stock and quantity.
 */
package app.ordering.mapper

import app.cart.ui.UiCartItemDeliveryInfo
import app.cart.ui.UiCartItemFull
import app.phone.PriceFormatter
import phone.mapping.Mapper
import ru.belmevo.ordering.data.model.CartItemFull

/**
 * Takes the same CartItemIdMapper type as CartItemMiddleMapper, so full and reduced lines carry
 * ids built the same way.
 */
class CartItemFullMapper(
    private val cartItemIdMapper: CartItemIdMapper,
    private val priceFormatter: PriceFormatter
) : Mapper<CartItemFull, UiCartItemFull> {
    override fun map(domain: CartItemFull): UiCartItemFull {
        // Only itemPrice, totalPrice and totalPriceWoDiscount are formatted here; catalogPrice and
        // catalogDiscount pass through as they come, so the UI receives them unformatted.
        return with(domain) {
            // isProductAvailable compares stock to the requested count: availableAmount 3 with
            // quantity 3 gives true, 2 with 3 gives false.
            UiCartItemFull(
                cartItemId = cartItemIdMapper.map(cartItemId),
                name = name,
                image = image,
                params = params,
                quantity = quantity,
                availableAmount = availableAmount,
                itemPriceFormatted = priceFormatter.formatPrice(itemPrice),
                totalPriceFormatted = priceFormatter.formatPrice(totalPrice),
                totalPriceWoDiscountFormatted = priceFormatter.formatPrice(totalPriceWoDiscount),
                badges = badges,
                hasInstallment = hasInstallment,
                deliveryInfo = UiCartItemDeliveryInfo(
                    onlyIntPickup = deliveryInfo.onlyIntPickup,
                    isExpressDeliveryEnabled = deliveryInfo.isExpressDeliveryEnabled,
                    isDeliveryServicesEnabled = deliveryInfo.isDeliveryServicesEnabled
                ),
                wareAdditionDate = wareAdditionDate,
                catalogPrice = catalogPrice,
                catalogDiscount = catalogDiscount,
                recBlock = recBlock,
                isProductAvailable = availableAmount >= quantity
            )
        }
    }
}
