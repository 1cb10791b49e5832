package app.profile.params

import api.model.ApiDevice
import com.google.gson.annotations.SerializedName as b_2

/**
 * device is required and aid may be null. There is no data-class equality.
 */
class DeviceAuthParams(
    @field:b_2("device") val device: ApiDevice,
    @field:b_2("aid") val aid: String?
)
