/*
 * Gson request body pairing a task id with the user's answers.
 */
package api.params

import app.api.model4.ApiUserAnswer
import com.google.gson.annotations.SerializedName

data class GetQuizResultParams(
    @SerializedName("taskId") val taskId: Long,
    @SerializedName("answers") val answers: List<ApiUserAnswer>
)
