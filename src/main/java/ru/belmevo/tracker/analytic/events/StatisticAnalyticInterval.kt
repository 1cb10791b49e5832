/*
 * Interval choices for statistics analytics, which Gson writes as lowercase strings such as "week"
 * or "previous".
 */
package ru.belmevo.tracker.analytic.events

import com.google.gson.annotations.SerializedName

enum class StatisticAnalyticInterval {
    @SerializedName(value = "week")
    WEEK,
    @SerializedName(value = "month")
    MONTH,
    @SerializedName(value = "year")
    YEAR,
    @SerializedName(value = "previous")
    PREVIOUS,
    @SerializedName(value = "next")
    NEXT
}
