/*
 * Carries one StatisticAnalyticInterval as an EventContext payload under the Gson key "period".
 */
package analytics.pageevents

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName
import ru.belmevo.tracker.analytic.events.StatisticAnalyticInterval

class StatClickTimeIntervalEvent(
    @SerializedName("period")
    private val period: StatisticAnalyticInterval
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatClickTimeIntervalEvent) return false

        // Equality and hash rest entirely on period, so events with equal periods act as the same
        // key in sets and maps.
        if (period != other.period) return false

        return true
    }

    override fun hashCode(): Int {
        return period.hashCode()
    }

    override fun toString(): String {
        return "PgStatClickTimeInterval(" +
                "period=$period" +
                ")"
    }
}
