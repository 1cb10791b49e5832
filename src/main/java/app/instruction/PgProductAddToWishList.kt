/*
 * Links a PgProductSkuKit to a WishList as an EventContext; neither field is nullable.
 */
package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName

data class PgProductAddToWishList(
    @SerializedName("product")
    val product: PgProductSkuKit,

    @SerializedName("wishList")
    val wishList: WishList
) : EventContext()
