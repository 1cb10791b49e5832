package sync.payload

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries only the device id, held in a private field without accessors.
 */
class DeviceIdRequest(
    @field:b_2("deviceId")
    private val deviceId: String
)
