/*
 * Reacts to the state of the location permission sheet for a VkUiGetGeoCommand. When the sheet is
 * shown or reset, it sends a USER_DENIED error for GET_GEODATA and logs a deny event. When the
 * sheet is hidden, it subscribes to the GEO permission, and once that emits it asks the command
 * for a location with the stored waitForResult flag.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler
import com.vk.superapp.core.errors.VkAppsErrors
import jsbridge.BridgeResponder
import app.webdata.WebAppBottomSheet

class GeoPermissionListener(val command: VkUiGetGeoCommand, val waitForResult: Boolean) : WebAppBottomSheet.SheetStateListener {

    override fun onShow() {
        command.bridge?.let { BridgeResponder.ApiResponseSender.sendError(it, JsApiMethodType.GET_GEODATA, VkAppsErrors.Client.USER_DENIED, null, null, null, 28) }
        command.analytics?.trackEvent("get_geodata", "deny")
    }

    override fun onHide() {
        command.permissionsHandler?.let { handler ->
            val vkUiPermissionsHandler = handler
            val observable = vkUiPermissionsHandler.observePermission(VkUiPermissionsHandler.Permissions.GEO)
            // The subscription is made only when pageRouter is set, because the disposable is
            // added to it; the allow event is logged even when pageRouter is absent.
            command.pageRouter?.let { compositeDisposable ->
                val disposable = observable.subscribe(
                    { command.requestLocation(waitForResult) },
                    { command.bridge?.handleError(JsApiMethodType.GET_GEODATA, it) }
                )
                compositeDisposable.add(disposable)
            }
            command.analytics?.trackEvent("get_geodata", "allow")
        }
    }

    override fun onReset() {
        command.bridge?.let { BridgeResponder.ApiResponseSender.sendError(it, JsApiMethodType.GET_GEODATA, VkAppsErrors.Client.USER_DENIED, null, null, null, 28) }
        command.analytics?.trackEvent("get_geodata", "deny")
    }
}
