package app.instruction

import com.google.gson.annotations.SerializedName as b_2

/**
 * price is a Float, so fractional amounts carry single-precision rounding.
 */
data class PgProductCompetitor(
        @b_2("url") val url: String,
        @b_2("price") val price: Float)
