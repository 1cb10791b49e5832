/*
 * Gson request body carrying the reason text for reporting a question.
 */
package catalog.params

import com.google.gson.annotations.SerializedName

data class QuestionReportParams(
    @SerializedName("reason")
    val reason: String
)
