package app.api.model3

import java.time.LocalDate
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only text has a default; the other fields must be passed, even as null.
 */
data class ApiQuestion(
    @b_2("id")
    val id: String?,
    @b_2("author")
    val author: ApiQuestionAuthor?,
    @b_2("createdAt")
    val createdAt: LocalDate?,
    @b_2("text")
    val text: String? = "Какой режим стирки лучше всего подойдет для куртки?",
    @b_2("answers")
    val answers: List<ApiAnswer>?,
    @b_2("photos")
    val photos: List<String>?
)
