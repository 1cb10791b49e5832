package search.highlight

import com.google.gson.annotations.SerializedName

/**
 * Same shape as HighlightedText: spans come from the "hl" key, and both fields may be null.
 */
class HighlightedSnippet(
    @SerializedName("text") val text: String? = null,
    @SerializedName("hl") val highlights: List<Span>? = null
)
