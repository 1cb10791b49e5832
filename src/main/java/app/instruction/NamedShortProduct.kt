/*
 * Holds a named product with an id, a position and optional site, price and discount data; three
 * of these fields are marked @OmitFromOutput.
 */
package app.instruction

import app.json3.OmitFromOutput
import app.pricing.PgDiscount
import app.pricing.PgPrice
import com.google.gson.annotations.SerializedName

data class NamedShortProduct(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("siteId") @OmitFromOutput val siteId: String? = null,
        @SerializedName("prices") @OmitFromOutput val prices: List<PgPrice>?,
        @SerializedName("discounts") @OmitFromOutput val discounts: List<PgDiscount>?,
        @SerializedName("position") val position: Int) {

    /**
     * Gson calls a no-argument constructor when one exists and then sets only the keys found in
     * the JSON, so missing keys keep these values: empty strings, a null siteId, empty lists and
     * position 0.
     */
    constructor() : this("", "", null, emptyList(), emptyList(), 0)
}
