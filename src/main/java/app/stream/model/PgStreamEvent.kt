package app.stream.model

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * Subclasses add one payload each.
 */
open class PgStreamEvent(
    @b_2("stream") val stream: PgAnalyticsStream,
) : EventContext()
