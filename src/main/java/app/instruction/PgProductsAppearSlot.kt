/*
 * An EventContext holding the SlotProduct list along with a nullable slot that is marked
 * @OmitFromOutput.
 */
package app.instruction

import app.json3.OmitFromOutput
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgProductsAppearSlot(
        @SerializedName("slot") @OmitFromOutput val slot: PgSlot?,
        @SerializedName("products") val products: List<SlotProduct>) : EventContext()
