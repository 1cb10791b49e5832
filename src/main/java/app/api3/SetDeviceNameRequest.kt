/*
 * Builds a device permission set request for one app, carrying the current device id, the given
 * name and a fixed value "true".
 */
package app.api3

import com.vk.superapp.api.core.SuperappApiCore
import rpc.requests.SetDevicePermissionsRequest

class SetDeviceNameRequest(appId: Long, name: String) : SetDevicePermissionsRequest() {
    init {
        addParam("app_id", appId)
        val deviceId = SuperappApiCore.c().d.value
        addParam("device_id", deviceId)

        addParam("name", name)
        addParam("value", "true")
    }
}
