/*
 * EventContext subtype pairing one PgProductSkuKit with a PgNewArrivalsList, whose products are of
 * that same PgProductSkuKit type.
 */
package app.instruction

import app.product.model2.PgProductSkuKit
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgProductAddToNewArrivalsList(

    @SerializedName("product")
    val product: PgProductSkuKit,

    @SerializedName("newArrivalsList")
    val newArrivalsList: PgNewArrivalsList
):EventContext()
