/*
 * Maps the JSON key isTrackerConnected to a nullable trackerConnected flag.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

class ApiTrackerConnectionData(
    @SerializedName("isTrackerConnected") val trackerConnected: Boolean?
)
