/*
 * Open SKU with a quantity that defaults to 1 when the caller gives none; the other product and
 * SKU fields except id and skuId default to null and are forwarded unchanged to PgProductSku. The
 * Int quantity has no range check, so zero or negative values are kept as given.
 */
package app.product.model2

import com.google.gson.annotations.SerializedName
import app.json3.OmitFromOutput
import app.pricing.PgDiscount
import app.pricing.PgPrice
import java.math.BigDecimal

open class PgProductSkuQuantity(
    id: String,
    prices: List<PgPrice>? = null,
    discounts: List<PgDiscount>? = null,
    name: String? = null,
    sizeRatio: BigDecimal? = null,
    rich: PgProductRich? = null,
    availability: PgProductAvailability? = null,
    skuId: String,
    skuCode: String? = null,
    size: String? = null,
    @SerializedName("quantity") @OmitFromOutput private val quantity: Int = 1,
) : PgProductSku(
    id = id,
    prices = prices,
    discounts = discounts,
    name = name,
    sizeRatio = sizeRatio,
    rich = rich,
    availability = availability,
    skuId = skuId,
    skuCode = skuCode,
    size = size,
)
