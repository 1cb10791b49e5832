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
) : DiffItem<Any> {

    override fun isSameItem(other: Any): Boolean {
        // Throws ClassCastException unless other is a Question.
        other as Question

        return id == other.id
    }

    override fun isSameContent(other: Any): Boolean {
        other as Question

        // Whole-object equality: any changed answer or photo alters content.
        return this == other
    }
}
