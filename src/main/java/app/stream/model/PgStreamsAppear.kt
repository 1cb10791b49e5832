package app.stream.model

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries a list of streams, not one, so it is not a PgStreamEvent.
 */
data class PgStreamsAppear(
    @b_2("streams") val streams: List<PgAnalyticsStream>,
) : EventContext()
