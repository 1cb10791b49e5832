package app.api.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * This is null when "isTrackerConnected" is absent, which callers must not treat as false.
 */
class ApiTrackerConnectionData(
    @b_2("isTrackerConnected") val trackerConnected: Boolean?
)
