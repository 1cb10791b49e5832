/*
 * Answer model that a diff matches by id, while its content counts as unchanged only when every
 * field, author included, is equal.
 */
package app.catalog

import java.time.LocalDate
import diff.DiffItem

data class Answer(
    val id: String,
    val author: AnswerAuthor,
    val createdAt: LocalDate?,
    val text: String
) : DiffItem<Answer> {

    override fun isSameItem(other: Answer): Boolean {
        return id == other.id
    }

    override fun isSameContent(other: Answer): Boolean {
        return this == other
    }
}
