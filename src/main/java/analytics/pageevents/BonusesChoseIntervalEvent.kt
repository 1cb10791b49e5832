/*
 * Carries the chosen bonus date interval as an EventContext payload under the Gson key "date".
 */
package analytics.pageevents

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class BonusesChoseIntervalEvent(
    @SerializedName("date")
    private val date: DateInterval
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusesChoseIntervalEvent) return false

        // Equality and hash defer to DateInterval, which compares its start and end strings as
        // text.
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    override fun toString(): String {
        return "PgBonusesChoseInterval(" +
                "date=$date" +
                ")"
    }
}
