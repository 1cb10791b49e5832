/*
 * Question with author, creation date, text, answers and photo strings, all nullable. Only text
 * has a default, a fixed non-empty string, so omitting it when constructing in Kotlin gives that
 * string rather than null.
 */
package app.api.model3

import java.time.LocalDate
import com.google.gson.annotations.SerializedName

data class ApiQuestion(
    @SerializedName("id")
    val id: String?,
    @SerializedName("author")
    val author: ApiQuestionAuthor?,
    @SerializedName("createdAt")
    val createdAt: LocalDate?,
    @SerializedName("text")
    val text: String? = "Какой режим стирки лучше всего подойдет для куртки?",
    @SerializedName("answers")
    val answers: List<ApiAnswer>?,
    @SerializedName("photos")
    val photos: List<String>?
)
