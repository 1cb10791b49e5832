/*
 * Gson model of score and task counts, each with a total and a received or completed value; any of
 * them may be null.
 */
package app.api.model4

import com.google.gson.annotations.SerializedName

data class ApiProfileProgress(
    @SerializedName("totalScores")
    val totalScores: Int?,
    @SerializedName("receivedScores")
    val receivedScores: Int?,
    @SerializedName("totalTasks")
    val totalTasks: Int?,
    @SerializedName("completeTasks")
    val completeTasks: Int?
)
