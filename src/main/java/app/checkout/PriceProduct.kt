package app.checkout

import app.product.model2.PgProductAvailability
import app.product.model2.PgProductSkuQuantity
import java.math.BigDecimal

/**
 * Unlike SkuProduct, this also forwards price, availability and size. Each defaults to null, and
 * quantity defaults to 1.
 */
class PriceProduct(
    id: String,
    prices: List<PriceEntry>? = null,
    discounts: List<Double?>? = null,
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
    price = price,
    availability = availability,
    skuId = skuId,
    size = size,
    nameEng = nameEng,
    quantity = quantity
)
