/*
 * Open PgProduct subtype adding SKU identity: a required skuId and optional skuCode and size,
 * while the seven product fields go straight to the base constructor. PgProductSkuKit and
 * PgProductSkuQuantity build on it, supplying null defaults for the optional fields.
 */
package app.product.model2

import com.google.gson.annotations.SerializedName
import app.json3.OmitFromOutput
import app.pricing.PgDiscount
import app.pricing.PgPrice
import java.math.BigDecimal

open class PgProductSku(
    id: String,
    prices: List<PgPrice>?,
    discounts: List<PgDiscount>?,
    name: String?,
    sizeRatio: BigDecimal?,
    rich: PgProductRich?,
    availability: PgProductAvailability?,
    @SerializedName("skuId") private val skuId: String,
    @SerializedName("skuCode") @OmitFromOutput private val skuCode: String?,
    @SerializedName("size") @OmitFromOutput private val size: String?,
) : PgProduct(
    id = id,
    prices = prices,
    discounts = discounts,
    name = name,
    sizeRatio = sizeRatio,
    rich = rich,
    availability = availability,
) {
    /**
     * merchSkuId and merchSkuCode are not constructor parameters; they stay null unless
     * deserialization sets them by reflection.
     */
    @SerializedName("merchSkuId") @OmitFromOutput private val merchSkuId: String? = null

    @SerializedName("merchSkuCode") @OmitFromOutput private val merchSkuCode: String? = null
}
