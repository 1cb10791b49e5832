package app.instruction

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so Listing() is valid. Only nodeId carries OmitFromOutput.
 */
data class Listing(
        @b_2("nodeId") @OmitFromOutput val nodeId: Long? = null,
        @b_2("total") val total: Int? = null,
        @b_2("sort") val sort: String? = null,
        @b_2("limit") val limit: Int? = null,
        @b_2("format") val format: String? = null
)
