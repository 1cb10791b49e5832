/*
 * Event context carrying one basic product, which Gson maps from the JSON key "product".
 */
package app.product.model

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName

data class PgProductSet(
    @field:SerializedName("product")
    val product: PgProductBasic,
) : EventContext()
