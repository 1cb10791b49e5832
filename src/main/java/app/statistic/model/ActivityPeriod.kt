/*
 * Holds one time span of recorded activity with its step, distance, calorie and move-minute
 * totals, each read by Gson from the JSON key of the same name.
 */
package app.statistic.model

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

class ActivityPeriod(
    @SerializedName("dateTimeStart") val dateTimeStart: OffsetDateTime,
    @SerializedName("dateTimeEnd") val dateTimeEnd: OffsetDateTime,
    @SerializedName("steps") val steps: Long,
    @SerializedName("distance") val distance: Float,
    @SerializedName("calories") val calories: Float,
    @SerializedName("moveMinutes") val moveMinutes: Long
)
