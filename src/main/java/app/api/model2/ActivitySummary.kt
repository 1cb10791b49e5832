/*
 * Maps a JSON activity summary: a time span with its step, distance, calorie and move-minute
 * totals.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * All properties are private, so code outside this class cannot read them; Gson reaches them by
 * field reflection.
 */
class ActivitySummary(
    @SerializedName("dateTimeStart")
    private val dateTimeStart: OffsetDateTime,
    @SerializedName("dateTimeEnd")
    private val dateTimeEnd: OffsetDateTime,
    @SerializedName("steps")
    private val steps: Long,
    @SerializedName("distance")
    private val distance: Float,
    @SerializedName("calories")
    private val calories: Float,
    @SerializedName("moveMinutes")
    private val moveMinutes: Long
)
