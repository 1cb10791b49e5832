/*
 * EventContext subtype pairing one PgProductSkuKit with a WaitingList, which Gson maps from the
 * keys "product" and "waitingList".
 */
package app.instruction

import app.product.model2.PgProductSkuKit
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgProductAddToWaitingList(

    @SerializedName("product")
    val product: PgProductSkuKit,

    @SerializedName("waitingList")
    val waitingList: WaitingList
) : EventContext()
