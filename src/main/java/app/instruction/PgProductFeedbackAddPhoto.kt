package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName as b_2

/**
 * The only field is a required product; equality compares just that product.
 */
data class PgProductFeedbackAddPhoto(@b_2("product") val product: PgProductBasic) : EventContext()
