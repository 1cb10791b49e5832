/*
 * Tracks a multi-day challenge through a day count, earned bonuses against a maximum, a reward and
 * a completion flag, and overrides hash and text to order fields differently from the constructor.
 */
package app.statistic.model

data class RegularSuperChallenge(
    val totalDays: Int,
    val dayByDayCount: Int,
    val currentBonuses: Int,
    val maxBonuses: Int,
    val reward: Int,
    val isCompleted: Boolean) {

    // Hash and text put isCompleted right after totalDays
    override fun hashCode(): Int {
        // Int fields add their own value; for example, totalDays 7 and isCompleted false give 7 *
        // 31 + 1237 = 1454 after the next step.
        var result = totalDays
        // A Boolean hashes to 1231 when true and 1237 when false.
        result = 31 * result + isCompleted.hashCode()
        result = 31 * result + dayByDayCount
        result = 31 * result + currentBonuses
        result = 31 * result + maxBonuses
        result = 31 * result + reward
        return result
    }

    override fun toString(): String =
        "RegularSuperChallenge(totalDays=$totalDays, isCompleted=$isCompleted, dayByDayCount=$dayByDayCount, " +
            "currentBonuses=$currentBonuses, maxBonuses=$maxBonuses, reward=$reward)"
}
