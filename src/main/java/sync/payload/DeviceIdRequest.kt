package sync.payload

import pe.b_2

/**
 * Carries only the device id, held in a private field without accessors.
 */
class DeviceIdRequest(
    @field:b_2("deviceId")
    private val deviceId: String
)
