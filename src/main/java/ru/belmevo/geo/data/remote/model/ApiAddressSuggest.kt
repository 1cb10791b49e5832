/*
 * Gson model of one address suggestion from the server, with highlighted title and subtitle, tags
 * and a formatted address, every field nullable.
 */
package ru.belmevo.geo.data.remote.model

import com.google.gson.annotations.SerializedName
import search.highlight.HighlightedText as ApiHighlightedText
import search.highlight.HighlightedSnippet

class ApiAddressSuggest {

    @SerializedName("title")
    val title: HighlightedSnippet? = null

    @SerializedName("subtitle")
    val subtitle: ApiHighlightedText? = null

    @SerializedName("tags")
    val tags: List<ApiTag>? = null

    @SerializedName("formattedAddress")
    val formattedAddress: String? = null

    /**
     * Only locality is known; Gson reads other tag strings as null entries.
     */
    enum class ApiTag {
        @SerializedName("locality")
        LOCALITY
    }
}
