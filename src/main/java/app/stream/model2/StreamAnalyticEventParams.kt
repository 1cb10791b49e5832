package app.stream.model2

import com.google.gson.JsonElement as p_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields default to null, so an argument-less instance is valid.
 */
data class StreamAnalyticEventParams(
        @b_2("event")
        val event: String? = null,
        @b_2("data")
        val data: p_2? = null
)
