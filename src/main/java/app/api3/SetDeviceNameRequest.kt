package app.api3

import com.vk.superapp.api.core.SuperappApiCore
import rpc.requests.SetDevicePermissionsRequest

class SetDeviceNameRequest(appId: Long, name: String) : SetDevicePermissionsRequest() {
    init {
        addLongParam("app_id", appId)
        // The device id is read from the shared API core when the request is built.
        val deviceId = SuperappApiCore.c().d.value
        addStringParam("device_id", deviceId)

        addStringParam("name", name)
        // The value is always sent as the string "true".
        addStringParam("value", "true")
    }
}
