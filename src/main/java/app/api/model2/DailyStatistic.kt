/*
 * Holds one day's distance, activity, steps and calories, each nullable when absent.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

class DailyStatistic(
    @SerializedName("distance")
    val distance: Float?,
    @SerializedName("activity")
    val activity: Long?,
    @SerializedName("steps")
    val steps: Long?,
    @SerializedName("calories")
    val calories: Float?,
)
