/*
 * Wraps one PgProductBasic as an EventContext under the JSON key "product".
 */
package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName

data class PgProductViewQuestions(
        @SerializedName("product")
        val product: PgProductBasic
) : EventContext()
