/*
 * An EventContext combining the product, a competitor's URL and price as PgProductCompetitor, and
 * a phone string, all required.
 */
package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName

data class PgProductGetBestPrice(
        @SerializedName("product") val product: PgProductBasic,
        @SerializedName("productCompetitor") val productCompetitor: PgProductCompetitor,
        @SerializedName("phone") val phone: String) : EventContext()
