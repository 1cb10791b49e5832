/*
 * Gson data holder pairing a non-null LocalDateTime with an ApiCity, under the keys dateTime and
 * city.
 */
package app.egc

import geo.api.data.ApiCity
import java.time.LocalDateTime

data class ApiEgcDelayedSend(
    @com.google.gson.annotations.SerializedName("dateTime")
    val dateTime: LocalDateTime,
    @com.google.gson.annotations.SerializedName("city")
    val city: ApiCity
)
