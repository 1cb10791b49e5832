/*
 * A parcelable answer with an id and an optional title and image. Diff checks treat two answers as
 * the same item when their ids match, and as the same content only when they are fully equal.
 */
package ru.belmevo.bday.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import diff.DiffItem

@Parcelize
data class Answer(
    val id: Long,
    val title: String?,
    val image: String?
) : Parcelable, DiffItem<Answer> {
    override fun isSameItem(other: Answer): Boolean =
        id == other.id

    override fun isSameContent(other: Answer): Boolean =
        this == other
}
