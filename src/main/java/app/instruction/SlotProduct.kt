package app.instruction

import app.pricing.PgDiscount
import app.pricing.PgPrice
import com.google.gson.annotations.SerializedName as b_2

/**
 * siteId defaults to null and may be omitted; prices and discounts must be passed, though null is
 * allowed.
 */
data class SlotProduct(

    @b_2("id")
    val id: String,

    @b_2("name")
    val name: String,

    @b_2("siteId")
    val siteId: String? = null,

    @b_2("prices")
    val prices: List<PgPrice>?,

    @b_2("discounts")
    val discounts: List<PgDiscount>?,

    @b_2("position")
    val position: Int
)
