/*
 * Gson model that ties an answer id or answer value to a question id; every field may be null.
 */
package app.api.model4

import com.google.gson.annotations.SerializedName

data class ApiUserAnswer(
    @SerializedName("questionId")
    val questionId: Long?,
    @SerializedName("answerId")
    val answerId: Long?,
    @SerializedName("answerValue")
    val answerValue: String?
)
