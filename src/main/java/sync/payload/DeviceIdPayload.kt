/*
 * Gson body object that serializes a single deviceId field.
 */
package sync.payload

import com.google.gson.annotations.SerializedName

class DeviceIdPayload(
    @field:SerializedName("deviceId")
    private val deviceId: String
)
