package app.egc

import geo.api.data.ApiCity
import java.time.LocalDateTime

/**
 * Both fields are non-nullable, unlike most fields in the sibling Egc models.
 */
data class ApiEgcDelayedSend(
    @pe.b_2("dateTime")
    val dateTime: LocalDateTime,
    @pe.b_2("city")
    val city: ApiCity
)
