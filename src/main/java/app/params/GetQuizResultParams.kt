package app.params

import app.api.model4.ApiUserAnswer
import com.google.gson.annotations.SerializedName as b_2

/**
 * taskId and answers each carry a b_2 key equal to the property name.
 */
data class GetQuizResultParams(
    @b_2("taskId")
    val taskId: Long,
    @b_2("answers")
    val answers: List<ApiUserAnswer>
)
