/*
 * Gson-mapped analytics event with a nullable event name and free-form JSON data, both null by
 * default.
 */
package app.stream.model2

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class StreamAnalyticEventParams(
        @SerializedName("event")
        val event: String? = null,
        @SerializedName("data")
        val data: JsonElement? = null
)
