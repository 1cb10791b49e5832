package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

/**
 * The [Function1] object which sends the error to the JS-bridge when the phone validation check fails
 */
internal class ValidatePhoneErrorCallback(private val bridge: JsVkBrowserCoreBridge) : (Throwable) -> Unit {
    /**
     * Passes the failed check's throwable on unchanged as a VALIDATE_PHONE error.
     */
    override fun invoke(throwable: Throwable) {
        bridge.sendThrowable(JsApiMethodType.VALIDATE_PHONE, throwable)
    }
}
