/*
 * Stream event that pairs a short product with the slot it belongs to.
 */
package app.stream.model

import com.google.gson.annotations.SerializedName

class PgProductSlotStream(
    @SerializedName("product") val product: PgProductShort,
    @SerializedName("slot") val slot: PgSlot,
    stream: PgAnalyticsStream,
) : PgStreamEvent(stream)
