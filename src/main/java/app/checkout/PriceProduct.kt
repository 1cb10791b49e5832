package app.checkout

import app.product.model2.PgProductAvailability
import app.product.model2.PgProductSkuQuantity
import app.pricing.PgDiscount
import app.pricing.PgPrice
import java.math.BigDecimal

/**
 * Unlike SkuProduct, this also forwards availability (and takes a price it keeps to itself). Each defaults to null, and
 * quantity defaults to 1.
 */
class PriceProduct(
    id: String,
    prices: List<PgPrice>? = null,
    discounts: List<PgDiscount>? = null,
    name: String? = null,
    price: BigDecimal? = null,
    availability: PgProductAvailability? = null,
    skuId: String,
    size: String? = null,
    nameEng: String? = null,
    quantity: Int = 1
) : PgProductSkuQuantity(
    id = id,
    prices = prices,
    discounts = discounts,
    name = name,
    availability = availability,
    skuId = skuId,
    size = size,
    quantity = quantity
)
