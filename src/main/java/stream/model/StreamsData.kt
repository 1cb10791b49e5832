/*
 * Gson-mapped pair of nullable lists: ApiStream entries under list and ApiStreamTag entries under
 * tags.
 */
package stream.model

import com.google.gson.annotations.SerializedName
import stream.api.model.ApiStream
import stream.api.model.ApiStreamTag

data class StreamsData(
    @SerializedName("list") val list: List<ApiStream>?,
    @SerializedName("tags") val tags: List<ApiStreamTag>?,
)
