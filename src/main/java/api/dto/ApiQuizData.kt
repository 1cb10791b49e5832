/*
 * Pairs a quiz with an optional result, both read by Gson from their JSON keys.
 */
package api.dto

import api.model3.ApiQuiz
import api.model3.ApiQuizResult
import com.google.gson.annotations.SerializedName

data class ApiQuizData(
    @SerializedName("quiz")
    val quiz: ApiQuiz?,

    @SerializedName("result")
    val result: ApiQuizResult?,
){
    /**
     * Builds an instance that has a quiz but no result yet.
     */
    constructor(quiz: ApiQuiz?): this(
        quiz = quiz,
        result = null
    )
}
