/*
 * Short product record used by PgProductSlotStream, with id, price, discount and position. The
 * optional siteId carries the OmitFromOutput marker.
 */
package app.stream.model

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

data class PgProductShort(
    @SerializedName("id") val id: String,
    @SerializedName("siteId") @OmitFromOutput val siteId: String? = null,
    @SerializedName("price") val price: Int,
    @SerializedName("discount") val discount: Int,
    @SerializedName("position") val position: Int
)
