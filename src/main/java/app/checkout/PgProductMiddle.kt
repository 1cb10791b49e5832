package app.checkout

import com.google.gson.annotations.SerializedName as b_2
import app.pricing.PgPrice

/**
 * siteId is the only field with a default, so callers may omit it.
 */
data class PgProductMiddle(
    @b_2("id")
    val id: String,
    @b_2("siteId")
    val siteId: String? = null,
    @b_2("prices")
    val prices: List<PgPrice>?,
    @b_2("skuId")
    val skuId: String,
    @b_2("size")
    val size: String?,
    @b_2("quantity")
    val quantity: Int
)
