/*
 * Converts a domain cart item into its UI model. The item id goes through CartItemIdMapper, and
 * the unit price, total and pre-discount total become strings through PriceFormatter. The other
 * fields are copied as they are, apart from one availability flag worked out from stock and
 * quantity.
 */
package app.di.factories2

import app.cart.ui.UiCartItemDeliveryInfo
import app.cart.ui.UiCartItemFull
import app.phone.PriceFormatter
import phone.mapping.Mapper
import ru.belmevo.ordering.data.model.cart2.CartItemFull2

class CartItemFullMapper(
    private val cart2ItemIdMapper: CartItemIdMapper,
    private val priceFormatter: PriceFormatter,
) : Mapper<CartItemFull2, UiCartItemFull> {

    override fun map(domain: CartItemFull2): UiCartItemFull {
        // isProductAvailable is true when stock covers the cart quantity: 3 available with 3 in
        // the cart gives true, 2 available with 3 gives false. The delivery info is built from
        // positional arguments, so their order must match the UiCartItemDeliveryInfo constructor.
        return UiCartItemFull(
            cartItemId = cart2ItemIdMapper.map(domain.cartItemId),
            name = domain.name,
            image = domain.image,
            params = domain.params,
            quantity = domain.quantity,
            availableAmount = domain.availableAmount,
            itemPriceFormatted = priceFormatter.formatPrice(domain.itemPrice),
            totalPriceFormatted = priceFormatter.formatPrice(domain.totalPrice),
            totalPriceWoDiscountFormatted = priceFormatter.formatPrice(domain.totalPriceWoDiscount),
            badges = domain.badges,
            hasInstallment = domain.hasInstallment,
            deliveryInfo = UiCartItemDeliveryInfo(
                domain.deliveryInfo.onlyIntPickup,
                domain.deliveryInfo.isExpressDeliveryEnabled,
                domain.deliveryInfo.isDeliveryServicesEnabled
            ),
            wareAdditionDate = domain.wareAdditionDate,
            catalogPrice = domain.catalogPrice,
            catalogDiscount = domain.catalogDiscount,
            recBlock = domain.recBlock,
            isProductAvailable = domain.availableAmount >= domain.quantity
        )
    }
}
