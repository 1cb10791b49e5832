package app.instruction

import app.product.model2.PgProductSkuKit
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * Sends the added product and the whole PgNewArrivalsList in one event.
 */
data class PgProductAddToNewArrivalsList(

    @b_2("product")
    val product: PgProductSkuKit,

    @b_2("newArrivalsList")
    val newArrivalsList: PgNewArrivalsList
):EventContext()
