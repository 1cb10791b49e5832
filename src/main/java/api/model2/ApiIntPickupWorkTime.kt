/*
 * A pickup shop day's start and end times, kept as unparsed strings.
 */
package api.model2

import com.google.gson.annotations.SerializedName

data class ApiIntPickupWorkTime(
        @SerializedName("workStartTime") val workStartTime: String?,
        @SerializedName("workEndTime") val workEndTime: String?
)
