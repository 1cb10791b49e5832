/*
 * Event context that lists every stream that appeared, under the "streams" key.
 */
package app.stream.model

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgStreamsAppear(
    @SerializedName("streams") val streams: List<PgAnalyticsStream>,
) : EventContext()
