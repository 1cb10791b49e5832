package app.stream.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries the full product together with the stream context.
 */
class PgProductStream(
    @b_2("product") val product: PgProductFull,
    stream: PgAnalyticsStream,
) : PgStreamEvent(stream)
