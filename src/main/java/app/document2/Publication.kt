/*
 * Publication entry for list diffing: items are the same when their URLs match, even with
 * different ids, and unchanged only when all properties are equal.
 */
package app.document2

import diff.DiffItem
import java.time.LocalDate

data class Publication(
    val id: String,
    val url: String,
    val publicationDate: LocalDate?,
    val endDate: LocalDate?,
    val title: String,
    val announcement: String,
    val body: String?,
    val sharingUrl: String?,
    val image: String
) : DiffItem<Publication> {
    override fun isSameItem(other: Publication) =
        url == other.url

    override fun isSameContent(other: Publication) =
        this == other
}
