/*
 * Pairs a competitor URL with a Float price.
 */
package app.instruction

import com.google.gson.annotations.SerializedName

data class PgProductCompetitor(
        @SerializedName("url") val url: String,
        @SerializedName("price") val price: Float)
