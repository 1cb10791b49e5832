/*
 * Question model that a diff matches by id; its content counts as unchanged only when every field
 * is equal, including the nested answers and the photo list.
 */
package app.catalog

import java.time.LocalDate
import diff.DiffItem

data class Question(
    val id: String,
    val author: QuestionAuthor,
    val createdAt: LocalDate?,
    val text: String,
    val answers: List<Answer>,
    val photos: List<String>
) : DiffItem<Question> {

    override fun isSameItem(other: Question): Boolean {
        return id == other.id
    }

    override fun isSameContent(other: Question): Boolean {
        return this == other
    }
}
