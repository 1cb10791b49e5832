/*
 * An EventContext that pairs a ruler string with a PgProductWithKit from the app.product.model
 * package.
 */
package app.instruction

import app.pricing.EventContext
import app.product.model.PgProductWithKit
import com.google.gson.annotations.SerializedName

data class PgProductPickSizeRuler(
        @SerializedName("ruler") val ruler: String,
        @SerializedName("product") val product: PgProductWithKit) : EventContext()
