/*
 * Wraps one PgProductBasic under the JSON key "product" as an EventContext.
 */
package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName

data class PgProductViewSpecs(
        @SerializedName("product")
        val product: PgProductBasic
) : EventContext()
