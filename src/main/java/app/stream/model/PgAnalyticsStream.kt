/*
 * Identifies one stream inside analytics events. Position is nullable and stays null when the JSON
 * has no value for it.
 */
package app.stream.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.stream.analytic.params.pg.StreamStatus

data class PgAnalyticsStream(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: StreamStatus,
    @SerializedName("position") val position: Int?,
)
