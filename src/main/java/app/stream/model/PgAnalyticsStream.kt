package app.stream.model

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.stream.analytic.params.pg.StreamStatus

/**
 * position is nullable and may be absent.
 */
data class PgAnalyticsStream(
    @b_2("id") val id: String,
    @b_2("name") val name: String,
    @b_2("status") val status: StreamStatus,
    @b_2("position") val position: Int?,
)
