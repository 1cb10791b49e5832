/*
 * Groups a listing's node id, total, sort, limit and format, each nullable and defaulting to null,
 * so a caller can name only the fields it has.
 */
package app.instruction

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

data class Listing(
        @SerializedName("nodeId") @OmitFromOutput val nodeId: Long? = null,
        @SerializedName("total") val total: Int? = null,
        @SerializedName("sort") val sort: String? = null,
        @SerializedName("limit") val limit: Int? = null,
        @SerializedName("format") val format: String? = null
)
