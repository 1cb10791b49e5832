package app.catalog

import java.time.LocalDate
import diff.DiffItem

data class Answer(
    val id: String,
    val author: AnswerAuthor,
    val createdAt: LocalDate?,
    val text: String
) : DiffItem<Any> {

    override fun isSameItem(other: Any): Boolean {
        // Throws ClassCastException unless other is an Answer, so only compare like types.
        other as Answer

        return id == other.id
    }

    override fun isSameContent(other: Any): Boolean {
        other as Answer

        return this == other
    }
}
