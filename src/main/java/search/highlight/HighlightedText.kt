package search.highlight

import com.google.gson.annotations.SerializedName

/**
 * Highlight spans are read from the "hl" key; both fields may be null.
 */
class HighlightedText(
    @SerializedName("text") val text: String? = null,
    @SerializedName("hl") val highlights: List<Span>? = null
)
