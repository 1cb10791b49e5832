/*
 * Gson payload holding a device description and an optional aid string.
 */
package app.profile.params

import api.model.ApiDevice
import com.google.gson.annotations.SerializedName

class DeviceAuthParams(
    @field:SerializedName("device") val device: ApiDevice,
    @field:SerializedName("aid") val aid: String?
)
