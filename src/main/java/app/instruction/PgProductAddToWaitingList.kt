package app.instruction

import app.product.model2.PgProductSkuKit
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * Sends the added PgProductSkuKit together with the whole WaitingList.
 */
data class PgProductAddToWaitingList(

    @b_2("product")
    val product: PgProductSkuKit,

    @b_2("waitingList")
    val waitingList: WaitingList
) : EventContext()
