/*
 * Gson-mapped wrapper carrying one nullable ApiStreamDetails under stream.
 */
package stream.model

import com.google.gson.annotations.SerializedName
import streams.ApiStreamDetails

data class GetStreamByIdData(
    @SerializedName("stream") val stream: ApiStreamDetails?,
)
