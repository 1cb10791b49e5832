/*
 * Stream event carrying one promo code under the "sale" key.
 */
package app.stream.model

import com.google.gson.annotations.SerializedName

class PgSaleStream(
    @SerializedName("sale") val sale: PgPromocode,
    stream: PgAnalyticsStream,
) : PgStreamEvent(stream)
