package app.instruction

import app.pricing.EventContext
import app.product.model.PgProductWithKit
import com.google.gson.annotations.SerializedName as b_2

/**
 * product comes from app.product.model, not model2, and ruler is a raw String.
 */
data class PgProductPickSizeRuler(
        @b_2("ruler") val ruler: String,
        @b_2("product") val product: PgProductWithKit) : EventContext()
