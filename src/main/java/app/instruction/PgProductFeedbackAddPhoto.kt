/*
 * An EventContext holding just the PgProductBasic, serialized under "product".
 */
package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName

data class PgProductFeedbackAddPhoto(@SerializedName("product") val product: PgProductBasic) : EventContext()
