package app.stream.model

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only siteId is optional; position is required here.
 */
data class PgProductShort(
    @b_2("id") val id: String,
    @b_2("siteId") @OmitFromOutput val siteId: String? = null,
    @b_2("price") val price: Int,
    @b_2("discount") val discount: Int,
    @b_2("position") val position: Int
)
