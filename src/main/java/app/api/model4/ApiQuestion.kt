/*
 * Gson model of one quiz question with its answer options; ApiQuiz holds these in its questions
 * list.
 */
package app.api.model4

import com.google.gson.annotations.SerializedName

data class ApiQuestion(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("answers")
    val answers: List<ApiAnswer>?
)
