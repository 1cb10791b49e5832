/*
 * Gson model of a bonus streak's progress. Every field is nullable, so a JSON key that is missing
 * leaves null rather than a default.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

class ApiBonusStreak(
    @SerializedName("totalDays")
    val totalDays: Int?,
    @SerializedName("isCompleted")
    val isCompleted: Boolean?,
    @SerializedName("dayByDayCount")
    val dayByDayCount: Int?,
    @SerializedName("currentBonuses")
    val currentBonuses: Int?,
    @SerializedName("maxBonuses")
    val maxBonuses: Int?,
    @SerializedName("reward")
    val reward: Int?
)
