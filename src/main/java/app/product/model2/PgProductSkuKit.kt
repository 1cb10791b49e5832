/*
 * SKU that may belong to a kit: every product and SKU field except id and skuId defaults to null
 * and is forwarded to PgProductSku, and an optional PgProductKit sits under the "kit" key, marked
 * OmitFromOutput like most inherited fields.
 */
package app.product.model2

import com.google.gson.annotations.SerializedName
import app.json3.OmitFromOutput
import app.pricing.PgDiscount
import app.pricing.PgPrice
import java.math.BigDecimal

class PgProductSkuKit(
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
    @SerializedName("kit") @OmitFromOutput private val kit: PgProductKit? = null,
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
