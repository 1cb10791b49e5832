package app.stream.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries a promo code together with the stream context.
 */
class PgSaleStream(
    @b_2("sale") val sale: PgPromocode,
    stream: PgAnalyticsStream,
) : PgStreamEvent(stream)
