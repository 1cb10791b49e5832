package profilemappers

import api.model.ApiDevice
import app.profile.model.Device

/** The device as v1/auth/anonym expects it. */
class DeviceMapper {

    fun convert(device: Device): ApiDevice = ApiDevice(id = device.id)
}
