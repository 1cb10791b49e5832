/*
 * Holds four nullable counters for score and task progress, read from JSON by their Gson
 * annotation names, with value-based equals and hashCode over all four.
 */
package api.model3

import com.google.gson.annotations.SerializedName

class ApiProfileProgress(
    @SerializedName("totalScores") val totalScores: Int?,
    @SerializedName("receivedScores") val receivedScores: Int?,
    @SerializedName("totalTasks") val totalTasks: Int?,
    @SerializedName("completeTasks") val completeTasks: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiProfileProgress) return false

        // Nullable Ints compare by value, so null equals only null and a missing counter never
        // matches 0.
        if (totalScores != other.totalScores) return false
        if (receivedScores != other.receivedScores) return false
        if (totalTasks != other.totalTasks) return false
        if (completeTasks != other.completeTasks) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next counter's hash, with null counting as 0.
        // For totalScores 1 and the rest null the running value goes 1, 31, 961, 29791.
        var result = totalScores?.hashCode() ?: 0
        result = 31 * result + (receivedScores?.hashCode() ?: 0)
        result = 31 * result + (totalTasks?.hashCode() ?: 0)
        result = 31 * result + (completeTasks?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiProfileProgress(totalScores=$totalScores, receivedScores=$receivedScores, totalTasks=$totalTasks, completeTasks=$completeTasks)"
    }

}
