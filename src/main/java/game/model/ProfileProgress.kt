/*
 * Gson-mapped progress counts: scores received out of a total, and tasks completed out of a total.
 */
package game.model

import com.google.gson.annotations.SerializedName

data class ProfileProgress(
  @SerializedName("totalScores")
  val totalScores: Int,
  @SerializedName("receivedScores")
  val receivedScores: Int,
  @SerializedName("totalTasks")
  val totalTasks: Int,
  @SerializedName("completeTasks")
  val completeTasks: Int,
)
