/*
 * One day in a pickup shop's week: its number, its name and its opening hours.
 */
package api.model2

import com.google.gson.annotations.SerializedName

data class ApiIntPickupWeekSchedule(
        @SerializedName("dayNumber") val dayNumber: Int?,
        @SerializedName("dayName") val dayName: String?,
        @SerializedName("workTime") val workTime: ApiIntPickupWorkTime?
)
