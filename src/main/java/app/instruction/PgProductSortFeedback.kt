/*
 * EventContext subtype that carries the sort value as a plain String next to one PgProductBasic.
 */
package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName

data class PgProductSortFeedback(

    @SerializedName("sort")
    val sort: String,

    @SerializedName("product")
    val product: PgProductBasic
):EventContext()
