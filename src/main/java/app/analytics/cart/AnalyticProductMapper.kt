/*
 * Builds an Insider product record from a cart item, replacing each empty text value with "N/A".
 * Color and size are read from the item's params by exact name.
 */
package app.analytics.cart

import app.insider.InsiderProduct as InsiderProduct2
import app.util.mappers.ImageUrlResolver
import price.rules.PriceCalculator
import ru.belmevo.ordering.analytic.model.AnalyticCartItem

class AnalyticProductMapper(
    val analyticPriceMapper: PriceCalculator,
    private val imageUrlMapper: ImageUrlResolver,
) {
    fun toProductModel(cartItemFull: AnalyticCartItem): InsiderProduct2 {
        val productId = cartItemFull.cartItemId.productId.ifEmpty {
            "N/A"
        }
        val productName = cartItemFull.name.ifEmpty {
            "N/A"
        }
        // A null URL from the resolver is turned into an empty string first, so both null and
        // empty end as "N/A".
        val imageUrl = imageUrlMapper.resolveUrl(
            1500,
            2000,
            cartItemFull.image
        ).orEmpty().ifEmpty { "N/A" }
        // Uses itemPrice, not the catalog price, converted and then widened to Double.
        val price = analyticPriceMapper.getDiscount(
            cartItemFull.itemPrice
        ).toDouble()
        val currencyCode = cartItemFull.itemPrice.currency.ifEmpty {
            "N/A"
        }
        val product = InsiderProduct2(
            id = productId,
            name = productName,
            taxonomy = "N/A",
            imageUrl = imageUrl,
            price = price,
            currency = currencyCode
        )
        with(product) {
            quantity = cartItemFull.quantity
        }
        return product
    }

    companion object {
        fun getColor(cartItemFull: AnalyticCartItem): String {
            // Takes the first param whose name equals the literal exactly. A missing param and an
            // empty value both give "N/A".
            return cartItemFull.params.firstOrNull {
                it.name == "Цвет"
            }?.value
                .orEmpty()
                .ifEmpty { "N/A" }
        }

        fun getSize(cartItemMiddle: AnalyticCartItem): String {
            return cartItemMiddle.params.firstOrNull {
                it.name == "Размер"
            }?.value
                .orEmpty()
                .ifEmpty { "N/A" }
        }
    }

}
