/*
 * Holds a day's start and end times as plain, unparsed strings.
 */
package app.bribelia.api

class WorkTime(
    @com.google.gson.annotations.SerializedName("workStartTime") val workStartTime: String?,
    @com.google.gson.annotations.SerializedName("workEndTime") val workEndTime: String?,
)
