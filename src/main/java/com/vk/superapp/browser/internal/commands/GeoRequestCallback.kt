/*
 * Publishes a location-granted event for the command's app to the shared handlers, then asks the
 * command for the geo permission.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler
import com.vk.superapp.browser.utils.VkUiPermissionGranted
import app.jsbridge.JsApiRegistry

internal class GeoRequestCallback(
    private val command: VkUiGetGeoCommand,
    private val highAccuracy: Boolean,
    private val singleUpdate: Boolean
) : () -> Unit {
    override fun invoke() {
        // This event goes out before the permission request and regardless of its outcome.
        JsApiRegistry.handlers.accept(
            VkUiPermissionGranted(
                command.appId,
                listOf(VkUiPermissionGranted.Permission.LOCATION.permissionName)
            )
        )

        // The accuracy and single-update flags travel only through the granted callback.
        command.requestPermission(
            VkUiPermissionsHandler.Permissions.GEO,
            GeoGrantedCallback(command, highAccuracy, singleUpdate),
            GeoDeniedCallback(command)
        )
    }

}
