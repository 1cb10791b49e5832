/*
 * Address suggestion holding a highlighted title, an optional subtitle, tags and a formatted
 * address.
 */
package ru.belmevo.geo.data.model

import app.search2.HighlightedSuggestion
import app.search2.HighlightedText

public class AddressSuggest(
    public val title: HighlightedSuggestion,
    public val subtitle: HighlightedText?,
    tags: ArrayList<Tag>,
    public val formattedAddress: String
) {
    /**
     * The same ArrayList, exposed through the read-only List type.
     */
    public val tags: List<Tag> = tags

    public enum class Tag {
        LOCALITY, OTHER
    }
}
