/*
 * Period lengths from DAY to YEAR, each serialized by Gson under its own uppercase name.
 */
package ru.belmevo.tracker.data.model

import com.google.gson.annotations.SerializedName

enum class PeriodType {
    @SerializedName("DAY") DAY,
    @SerializedName("WEEK") WEEK,
    @SerializedName("MONTH") MONTH,
    @SerializedName("YEAR") YEAR
}
