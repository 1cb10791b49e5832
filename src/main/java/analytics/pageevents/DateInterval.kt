/*
 * Holds an interval's start and end as plain strings under "start" and "end"; nothing parses or
 * orders them, so equality is purely textual.
 */
package analytics.pageevents

import com.google.gson.annotations.SerializedName

class DateInterval(
    @SerializedName("start")
    private val start: String,
    @SerializedName("end")
    private val end: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateInterval) return false

        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    override fun toString(): String {
        // The debug text reads PgBonusesChoseIntervalDate, matching the event that embeds this
        // interval.
        return "PgBonusesChoseIntervalDate(" +
                "start=$start, " +
                "end=$end" +
                ")"
    }
}
