/*
 * Pairs a nullable PgSlot with a SlotProduct as an EventContext; only the slot field carries the
 * OmitFromOutput annotation.
 */
package app.instruction

import app.json3.OmitFromOutput
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgProductClickSlot(
    @OmitFromOutput
    @SerializedName("slot")
    val slot:  PgSlot?,

    @SerializedName("product")
    val product: SlotProduct
) : EventContext()
