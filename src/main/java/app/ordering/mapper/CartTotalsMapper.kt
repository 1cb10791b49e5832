/*
 * Turns cart totals into display values. The product count and the money amounts are formatted,
 * and each discount kind gets a boolean from isPositive. Whether cashback bonuses can be received
 * also depends on a feature tag.
 */
package app.ordering.mapper

import app.cart.ui.CartTotals2
import app.format.RuIntegerFormat
import app.phone.PriceFormatter
import app.util4.isPositive
import ordering.OrderingFeatureToggle
import phone.mapping.Mapper
import ru.belmevo.ordering.data.model.CartTotals

class CartTotalsMapper(
    private val orderingFeatureToggle: OrderingFeatureToggle,
    private val priceFormatter: PriceFormatter,
) : Mapper<CartTotals, CartTotals2> {
    /**
     * isBonusPossibleToReceive needs the tag "cashback_bonuses_product_on" in the toggle's tags
     * and a non-null cashbackPercent; with the tag present but cashbackPercent null it is false.
     */
    override fun map(domain: CartTotals): CartTotals2 {
        return with(domain) {
            // Each discount amount is formatted even when its flag is false, so the flag decides
            // visibility; totalDiscount and cashbackPercent pass through unformatted.
            CartTotals2(
                productCount = productCount,
                productCountText = RuIntegerFormat.formatIntegerRu(productCount),
                totalPrice = priceFormatter.formatPrice(totalPrice),
                isDiscounted = discountPrice.isPositive,
                discountPrice = priceFormatter.formatPrice(discountPrice),
                hasBonusDiscount = bonusDiscount.isPositive,
                bonusDiscount = priceFormatter.formatPrice(bonusDiscount),
                hasCreditDiscount = creditDiscount.isPositive,
                creditDiscount = priceFormatter.formatPrice(creditDiscount),
                totalDiscount = totalDiscountPrice,
                cashbackRuble = priceFormatter.formatPrice(cashbackRuble),
                cashbackPercent = cashbackPercent,
                cashbackButtonConfig = cashbackButtonConfig,
                isBonusPossibleToReceive = orderingFeatureToggle.norvabexTagsHelper.tags()
                    .contains("cashback_bonuses_product_on") && cashbackPercent != null
            )
        }
    }
}
