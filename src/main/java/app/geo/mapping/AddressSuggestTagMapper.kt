/*
 * Holds the tag map from API to domain for address suggestions, and a helper that turns a
 * highlight range into the search range type.
 */
package app.geo.mapping

import extensions.orDefault as intOrDefault
import bimap.biMapOf as availabilityMapOf
import ru.belmevo.geo.data.model.AddressSuggest
import ru.belmevo.geo.data.remote.model.ApiAddressSuggest
import search.highlight.Span

class AddressSuggestTagMapper {

    val tagMap = availabilityMapOf(
        ApiAddressSuggest.ApiTag.LOCALITY to AddressSuggest.Tag.LOCALITY
    )

    companion object {
        // A null range gives a Span whose begin and end both come from intOrDefault applied to
        // null.
        fun toSuggestRange(apiRange: Span?): app.search2.Span {
            return app.search2.Span(
                apiRange?.begin.intOrDefault(),
                apiRange?.end.intOrDefault(),
            )
        }
    }

}
