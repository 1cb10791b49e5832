/*
 * Carries one PgProductSkuKit as an EventContext under the JSON key "product".
 */
package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName

data class PgProductCheckStock(
    @SerializedName("product")
    val product: PgProductSkuKit
) : EventContext()
