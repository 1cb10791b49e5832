/*
 * Concrete PgProduct that needs only an id; every other field defaults to null and is passed
 * unchanged to the base constructor, so a bare product can be built from an id alone.
 */
package app.product.model2

import app.pricing.PgDiscount
import app.pricing.PgPrice
import java.math.BigDecimal

class PgProductBasic(
    id: String,
    prices: List<PgPrice>? = null,
    discounts: List<PgDiscount>? = null,
    name: String? = null,
    sizeRatio: BigDecimal? = null,
    rich: PgProductRich? = null,
    availability: PgProductAvailability? = null,
) : PgProduct(
    id = id,
    prices = prices,
    discounts = discounts,
    name = name,
    sizeRatio = sizeRatio,
    rich = rich,
    availability = availability,
)
