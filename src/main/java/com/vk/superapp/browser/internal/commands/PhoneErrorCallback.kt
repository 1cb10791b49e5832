/*
 * Passes any failure of the signed phone request to the bridge as a GET_PHONE_NUMBER error.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

internal class PhoneErrorCallback(private val command: VkUiGetPhoneNumberCommand) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        command.bridge?.handleError(JsApiMethodType.GET_PHONE_NUMBER, error)
    }
}
