package app.stream.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Pairs a short product and its slot with the stream context.
 */
class PgProductSlotStream(
    @b_2("product") val product: PgProductShort,
    @b_2("slot") val slot: PgSlot,
    stream: PgAnalyticsStream,
) : PgStreamEvent(stream)
