/*
 * EventContext subtype whose only field is one PgProductBasic, which Gson maps under the JSON key
 * "product".
 */
package app.instruction

import app.product.model2.PgProductBasic
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgProductView(

    @SerializedName("product")
    val product: PgProductBasic
): EventContext()
