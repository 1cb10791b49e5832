/*
 * Forwards any failure of the GET_USER_INFO request to the page through sendErrorFromThrowable,
 * whatever the exception type.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

internal class UserInfoErrorCallback(private val delegate: JsClientDelegate) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        delegate.bridge.sendErrorFromThrowable(JsApiMethodType.GET_USER_INFO, throwable)
    }
}
