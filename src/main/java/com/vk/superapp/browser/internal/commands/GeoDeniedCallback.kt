/*
 * Answers the web app's geodata request with a user-denied error when invoked.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import jsbridge.BridgeResponder

internal class GeoDeniedCallback(private val command: VkUiGetGeoCommand) : () -> Unit {
    override fun invoke() {
        // With no bridge attached to the command, nothing is sent.
        command.bridge?.let {
            BridgeResponder.ApiResponseSender.send(it, JsApiMethodType.GET_GEODATA, VkAppsErrors.Client.USER_DENIED)
        }
    }

}
