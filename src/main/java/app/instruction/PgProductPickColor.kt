package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName as b_2

/**
 * Same shape as PgProductFeedbackAddPhoto: one required PgProductBasic field.
 */
data class PgProductPickColor(@b_2("product") val product: PgProductBasic) : EventContext()
