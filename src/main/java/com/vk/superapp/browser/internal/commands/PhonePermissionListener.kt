/*
 * Handles the allow button of the phone permission sheet: it subscribes to the PHONE permission
 * and, once that emits, lets the command fetch the signed phone, while errors go to the bridge.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler
import app.webdata.WebAppBottomSheet

class PhonePermissionListener(val command: VkUiGetPhoneNumberCommand) : WebAppBottomSheet.ButtonClickListener {

    override fun onClick() {
        command.permissionsHandler?.let { handler ->
            val vkUiPermissionsHandler = handler
            val observable = vkUiPermissionsHandler.observePermission(VkUiPermissionsHandler.Permissions.PHONE)
            // Without pageRouter nothing is subscribed, yet the allow event is still logged.
            command.pageRouter?.let { compositeDisposable ->
                val disposable = observable.subscribe(
                    { command.handlePhonePermissionGranted() },
                    { command.bridge?.handleError(JsApiMethodType.GET_PHONE_NUMBER, it) }
                )
                compositeDisposable.add(disposable)
            }
            command.analytics?.trackEvent("get_phone_number", "allow")
        }
    }
}
