package app.stream.model

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName as b_2

/**
 * siteId and nameEng are optional and default to null.
 */
data class PgProductFull(
    @b_2("id") val id: String,
    @b_2("siteId") @OmitFromOutput val siteId: String? = null,
    @b_2("price") val price: Int,
    @b_2("discount") val discount: Int,
    @b_2("name") val name: String,
    @b_2("nameEng") @OmitFromOutput val nameEng: String? = null,
    @b_2("sizeRatio") val sizeRatio: Float,
    @b_2("availability") val availability: PgProductAvailability
)
