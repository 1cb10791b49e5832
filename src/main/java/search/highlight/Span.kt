package search.highlight

import serialization.SerializedName

/**
 * Both bounds are optional and stay null when not set.
 */
class Span(
    @SerializedName("begin") val begin: Int? = null,
    @SerializedName("end") val end: Int? = null
)
