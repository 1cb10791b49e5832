package app.instruction

import app.json3.OmitFromOutput
import app.pricing.EventContext
import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName as b_2

/**
 * Takes PgProductSkuKit, not PgProductBasic. slot may be null and carries OmitFromOutput.
 */
data class PgProductPickSize(
        @b_2("product") val product: PgProductSkuKit,
        @b_2("slot") @OmitFromOutput val slot: PgSlot?) : EventContext()
