// Stands in for the VK kit's mini-app permission event (com.vk.superapp.browser.utils.VkUiPermissionGranted, not
// served): the app [appId] was granted [permissions] (a permission's page name, [Permission.permissionName]); put on
// the JS API relay and passed on to the app's page.
package com.vk.superapp.browser.utils

import app.jsbridge.JsApiMethod

class VkUiPermissionGranted(appId: Long, val permissions: List<String>) : JsApiMethod(appId) {
    enum class Permission(val permissionName: String) {
        LOCATION("location"),
        CAMERA("camera"),
    }
}
