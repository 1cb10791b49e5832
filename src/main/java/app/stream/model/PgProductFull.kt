/*
 * Full product record carried by PgProductStream, with price, discount, size ratio and a nested
 * availability block. siteId and nameEng are nullable, default to null and carry the
 * OmitFromOutput marker.
 */
package app.stream.model

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

data class PgProductFull(
    @SerializedName("id") val id: String,
    @SerializedName("siteId") @OmitFromOutput val siteId: String? = null,
    @SerializedName("price") val price: Int,
    @SerializedName("discount") val discount: Int,
    @SerializedName("name") val name: String,
    @SerializedName("nameEng") @OmitFromOutput val nameEng: String? = null,
    @SerializedName("sizeRatio") val sizeRatio: Float,
    @SerializedName("availability") val availability: PgProductAvailability
)
