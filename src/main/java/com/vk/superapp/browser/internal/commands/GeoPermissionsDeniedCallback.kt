/*
 * Sends a user-denied geodata error to the command's bridge when invoked, ignoring the list it is
 * passed and doing nothing without a bridge.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import jsbridge.BridgeResponder

internal class GeoPermissionsDeniedCallback(private val command: VkUiGetGeoCommand) : (List<String>) -> Unit {

    override fun invoke(it: List<String>) {
        command.bridge?.let {
            BridgeResponder.ApiResponseSender.send(it, JsApiMethodType.GET_GEODATA, VkAppsErrors.Client.USER_DENIED)
        }
    }
}
