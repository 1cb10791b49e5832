package app.instruction

import app.json3.OmitFromOutput
import app.pricing.PgDiscount
import app.pricing.PgPrice
import com.google.gson.annotations.SerializedName as b_2

/**
 * prices and discounts may be null but have no defaults, so every caller must pass them.
 */
data class NamedShortProduct(
        @b_2("id") val id: String,
        @b_2("name") val name: String,
        @b_2("siteId") @OmitFromOutput val siteId: String? = null,
        @b_2("prices") @OmitFromOutput val prices: List<PgPrice>?,
        @b_2("discounts") @OmitFromOutput val discounts: List<PgDiscount>?,
        @b_2("position") val position: Int) {

    /**
     * The no-argument constructor gives empty strings, empty lists rather than null, position 0,
     * and null siteId.
     */
    constructor() : this("", "", null, emptyList(), emptyList(), 0)
}
