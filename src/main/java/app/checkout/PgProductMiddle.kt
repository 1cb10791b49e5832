/*
 * Gson-mapped checkout product entry whose JSON keys match the property names, with id, skuId and
 * quantity non-null and siteId, prices and size nullable.
 */
package app.checkout

import com.google.gson.annotations.SerializedName
import app.pricing.PgPrice

data class PgProductMiddle(
    @SerializedName("id")
    val id: String,
    @SerializedName("siteId")
    val siteId: String? = null,
    @SerializedName("prices")
    val prices: List<PgPrice>?,
    @SerializedName("skuId")
    val skuId: String,
    @SerializedName("size")
    val size: String?,
    @SerializedName("quantity")
    val quantity: Int
)
