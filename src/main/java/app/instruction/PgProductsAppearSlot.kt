package app.instruction

import app.json3.OmitFromOutput
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * slot may be null and carries OmitFromOutput, while products is always required.
 */
data class PgProductsAppearSlot(
        @b_2("slot") @OmitFromOutput val slot: PgSlot?,
        @b_2("products") val products: List<SlotProduct>) : EventContext()
