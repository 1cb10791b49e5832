/*
 * Gson-mapped product entry with a required id, name and integer position; siteId defaults to null
 * when the object is built in Kotlin, and prices and discounts are nullable lists of PgPrice and
 * PgDiscount.
 */
package app.instruction

import app.pricing.PgDiscount
import app.pricing.PgPrice
import com.google.gson.annotations.SerializedName

data class SlotProduct(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("siteId")
    val siteId: String? = null,

    @SerializedName("prices")
    val prices: List<PgPrice>?,

    @SerializedName("discounts")
    val discounts: List<PgDiscount>?,

    @SerializedName("position")
    val position: Int
)
