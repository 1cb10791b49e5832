/*
 * EventContext subtype holding only a PgProductBasic under the JSON key "product", shaped the same
 * as the other view payloads.
 */
package app.instruction

import app.product.model2.PgProductBasic
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgProductViewFeedback(

    @SerializedName("product")
    val product: PgProductBasic
):EventContext()
