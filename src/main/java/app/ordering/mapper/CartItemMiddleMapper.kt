/*
 * Builds the reduced UI model that CartUiMapper uses for deleted and sold-out lines: the id goes
 * through CartItemIdMapper, the unit price is formatted, and name, image, params and quantity are
 * copied.
 */
package app.ordering.mapper

import app.cart.ui.UiCartItemMiddle
import app.phone.PriceFormatter
import phone.mapping.Mapper
import ru.belmevo.ordering.data.model.CartItemMiddle

class CartItemMiddleMapper(
    private val cartItemIdMapper: CartItemIdMapper,
    private val priceFormatter: PriceFormatter,
) : Mapper<CartItemMiddle, UiCartItemMiddle> {
    override fun map(domain: CartItemMiddle): UiCartItemMiddle {
        return with(domain) {
            // Total prices, stock and delivery data are not carried over.
            UiCartItemMiddle(
                cartItemId = cartItemIdMapper.map(cartItemId),
                name = name,
                image = image,
                params = params,
                quantity = quantity,
                itemPriceFormatted = priceFormatter.formatPrice(itemPrice),
            )
        }
    }
}
