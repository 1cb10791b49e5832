/*
 * Extends PgProduct with an optional kit and forwards every other constructor value to the parent
 * unchanged.
 */
package app.product.model

import app.json3.OmitFromOutput
import app.pricing.PgDiscount
import app.pricing.PgPrice
import app.product.model2.PgProduct
import app.product.model2.PgProductAvailability
import app.product.model2.PgProductKit
import app.product.model2.PgProductRich
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

class PgProductWithKit(
    id: String,
    prices: List<PgPrice>?,
    discounts: List<PgDiscount>?,
    name: String?,
    sizeRatio: BigDecimal?,
    rich: PgProductRich?,
    availability: PgProductAvailability?,
    @field:SerializedName("kit")
    @field:OmitFromOutput
    private val kit: PgProductKit?,
) : PgProduct(
    id,
    prices,
    discounts,
    name,
    sizeRatio,
    rich,
    availability
)
