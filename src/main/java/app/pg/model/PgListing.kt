/*
 * Listing parameters mapped by Gson; nodeId and total are nullable and marked OmitFromOutput,
 * while sort, limit and format default to "popularity", 50 and "matrix2".
 */
package app.pg.model

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

data class PgListing(
    @SerializedName("nodeId") @OmitFromOutput
    val nodeId: String? = null,
    @SerializedName("total") @OmitFromOutput
    val total: String? = null,
    @SerializedName("sort")
    val sort: String = "popularity",
    @SerializedName("limit")
    val limit: Int = 50,
    @SerializedName("format")
    val format: String = "matrix2",
)
