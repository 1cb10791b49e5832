/*
 * A Gson model that pairs a stream video's URL with its provider string.
 */
package stream.api.model

import com.google.gson.annotations.SerializedName

data class ApiStreamVideo(
    @SerializedName("url")
    val url: String?,
    @SerializedName("provider")
    val provider: String?
)
