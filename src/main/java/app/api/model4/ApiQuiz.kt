/*
 * Gson model of a quiz and its questions; the id and title defaults apply only to objects built in
 * Kotlin, not to ones Gson parses.
 */
package app.api.model4

import com.google.gson.annotations.SerializedName
import ru.belmevo.game.data.remote.model.ApiQuizType

data class ApiQuiz(
    @SerializedName("id")
    val id: String? = "quiz",
    @SerializedName("title")
    val title: String? = "Демо викторина",
    @SerializedName("questions")
    val questions: List<ApiQuestion>?,
    @SerializedName("quizType")
    val quizType: ApiQuizType?
)
