/*
 * Pairs a nullable quiz from the "quiz" key with a "result" that defaults to null. Its
 * hand-written equals, hashCode and toString cover both.
 */
package app.api.models

import app.api.model4.ApiQuiz
import app.api.model4.ApiQuizResult
import com.google.gson.annotations.SerializedName

class ApiQuizData(
    @SerializedName("quiz")
    val quiz: ApiQuiz?
) {

    @SerializedName("result")
    val result: ApiQuizResult? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiQuizData) return false

        if (quiz != other.quiz) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // Here result is the local accumulator, so the property has to be read as this.result.
        var result = quiz?.hashCode() ?: 0
        result = 31 * result + (this.result?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiQuizData(quiz=" + quiz + ", result=" + result + ")"
    }
}
