/*
 * Holds one day's entry of a shop's weekly schedule: number, name and working hours, all nullable.
 */
package app.bribelia.api

class WeekSchedule(
    @com.google.gson.annotations.SerializedName("dayNumber") val dayNumber: Int?,
    @com.google.gson.annotations.SerializedName("dayName") val dayName: String?,
    @com.google.gson.annotations.SerializedName("workTime") val workTime: WorkTime?,
)
