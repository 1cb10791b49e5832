/*
 * Event context pairing a basic product with its kit; both are required, and Gson reads them from
 * the keys "product" and "kit".
 */
package app.product.model

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import app.product.model2.PgProductKit
import com.google.gson.annotations.SerializedName

data class PgProductWithKitWrap(
    @field:SerializedName("product")
    val product: PgProductBasic,

    @field:SerializedName("kit")
    val kit: PgProductKit,
) : EventContext()
