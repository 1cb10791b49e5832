package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import pe.SerializedName

/**
 * Same shape as PgProductViewSpecs and PgProductViewInstruction: only PgProductBasic.
 */
data class PgProductViewQuestions(
        @SerializedName("product")
        val product: PgProductBasic
) : EventContext()
