/*
 * Gson model of a guide question, with its id, its text and an integer progress value.
 */
package guide

import com.google.gson.annotations.SerializedName

data class PgGuideQuestionObject(
    @SerializedName("id")
    val id: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("progress")
    val progress: Int
)
