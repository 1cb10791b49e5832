/*
 * Holds a quiz made of questions and a quiz type, with id and title fixed to constant strings. It
 * is bound to JSON through Gson and compared by all four properties.
 */
package api.model3

import com.google.gson.annotations.SerializedName
import ru.belmevo.bday.data.remote.model.ApiQuizType

class ApiQuiz(
    questions: ArrayList<ApiQuestion>?,
    @SerializedName("quizType") val quizType: ApiQuizType?
) {
    /**
     * id and title take no constructor input, so two quizzes built in code are equal exactly when
     * their question lists and quiz types are equal.
     */
    @SerializedName("id")
    val id: String = "quiz"
    @SerializedName("title")
    val title: String = "Демо викторина"
    @SerializedName("questions")
    val questions: List<ApiQuestion>? = questions

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiQuiz) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (questions != other.questions) return false
        if (quizType != other.quizType) return false

        return true
    }

    override fun hashCode(): Int {
        // id and title are non-null, so they are hashed without the null fallback used for the
        // other two.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (questions?.hashCode() ?: 0)
        result = 31 * result + (quizType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiQuiz(id=$id, title=$title, questions=$questions, quizType=$quizType)"
    }
}
