package search.highlight

import com.google.gson.annotations.SerializedName

/**
 * Both bounds are optional and stay null when not set.
 */
class Span(
    @SerializedName("begin") val begin: Int? = null,
    @SerializedName("end") val end: Int? = null
)
