package app.stream.model

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

/**
 * Subclasses add one payload each.
 */
open class PgStreamEvent(
    @SerializedName("stream") val stream: PgAnalyticsStream,
) : EventContext()
