/*
 * Gson model pairing a calendar date with that day's step count.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

class ApiDailySteps(
    @SerializedName("date")
    val date: LocalDate?,
    @SerializedName("steps")
    val steps: Long?
)
