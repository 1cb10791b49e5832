package catalog.params

import pe.SerializedName

/**
 * The reason is sent as a single required string.
 */
data class QuestionReportParams(
    @SerializedName("reason")
    val reason: String
)
