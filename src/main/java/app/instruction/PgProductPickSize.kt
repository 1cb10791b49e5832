/*
 * An EventContext carrying a PgProductSkuKit, which is a different product type from the
 * PgProductBasic in the color event.
 */
package app.instruction

import app.json3.OmitFromOutput
import app.pricing.EventContext
import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName

data class PgProductPickSize(
        @SerializedName("product") val product: PgProductSkuKit,
        @SerializedName("slot") @OmitFromOutput val slot: PgSlot?) : EventContext()
