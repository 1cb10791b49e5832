package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName as b_2

/**
 * All three fields are required. phone is a plain String with no format check here.
 */
data class PgProductGetBestPrice(
        @b_2("product") val product: PgProductBasic,
        @b_2("productCompetitor") val productCompetitor: PgProductCompetitor,
        @b_2("phone") val phone: String) : EventContext()
