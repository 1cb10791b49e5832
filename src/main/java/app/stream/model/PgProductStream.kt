/*
 * Stream event carrying one fully described product under "product".
 */
package app.stream.model

import com.google.gson.annotations.SerializedName

class PgProductStream(
    @SerializedName("product") val product: PgProductFull,
    stream: PgAnalyticsStream,
) : PgStreamEvent(stream)
