package app.params

import app.api.model4.ApiUserAnswer
import com.google.gson.annotations.SerializedName

/**
 * taskId and answers each carry a SerializedName key equal to the property name.
 */
data class GetQuizResultParams(
    @SerializedName("taskId")
    val taskId: Long,
    @SerializedName("answers")
    val answers: List<ApiUserAnswer>
)
