/*
 * Aggregates a challenge profile from JSON: current challenge progress, bonus streak, daily
 * statistics and bonus totals.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the response leaves it null.
 */
class ChallengeProfile(
    @SerializedName("regularChallenge")
    val regularChallenge: ApiChallengeProgress?,
    @SerializedName("regularSuperChallenge")
    val regularSuperChallenge: ApiBonusStreak?,
    @SerializedName("dailyStatistic")
    val dailyStatistic: DailyStatistic?,
    @SerializedName("monthBonuses")
    val monthBonuses: Int?,
    @SerializedName("maxMonthBonuses")
    val maxMonthBonuses: Int?,
    @SerializedName("totalBonuses")
    val totalBonuses: Int?,
)
