/*
 * Four integer counters filled by Gson from the same-named JSON keys; all fields are private.
 */
package bday2

import com.google.gson.annotations.SerializedName

data class ProfileProgress(
    @SerializedName("totalScores")
    private val totalScores: Int,
    @SerializedName("receivedScores")
    private val receivedScores: Int,
    @SerializedName("totalTasks")
    private val totalTasks: Int,
    @SerializedName("completeTasks")
    private val completeTasks: Int
)
