/*
 * Answers the JS API question of whether native payment is enabled. Once the bridge's canProcess
 * check passes, it asks the Google Pay transactions bridge for availability and hands over two
 * callback objects. One sends {"result": isAvailable} as success for IS_NATIVE_PAYMENT_ENABLED.
 * The other reports the thrown error for that same method.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import app.navigation8.SuperappBridges
import org.json.JSONObject

/**
 * Handles JS API methods related to native payments.
 */
internal class JsNativePaymentsDelegate(
    private val bridge: JsVkBrowserCoreBridge,
) {

    fun handleIsNativePaymentEnabled(data: String?) {
        val methodType = JsApiMethodType.IS_NATIVE_PAYMENT_ENABLED
        if (!bridge.canProcess(methodType, data, needToken = false)) return

        // The availability query runs only when the bridge has an owner. Either way,
        // onMethodProcessed is called right after, without waiting for either callback.
        if (bridge.owner != null) {
            SuperappBridges.superappGooglePayTransactionsBridge.outerIsGooglePayAvailable(
                onSuccess = PaymentAvailabilityCallback(this),
                onError = PaymentErrorCallback(this)
            )
        }
        bridge.onMethodProcessed(methodType)
    }

    /**
     * Function object passed as onSuccess. It keeps the delegate so that it can reach the
     * delegate's private bridge. For example, true is sent as {"result": true}.
     */
    private class PaymentAvailabilityCallback(
        private val delegate: JsNativePaymentsDelegate
    ) : (Boolean) -> Unit {
        override fun invoke(isAvailable: Boolean) {
            val resultData = JSONObject().apply {
                put("result", isAvailable)
            }
            delegate.bridge.sendSuccess(JsApiMethodType.IS_NATIVE_PAYMENT_ENABLED, resultData)
        }
    }

    /**
     * Function object passed as onError. It forwards the Throwable unchanged to reportError under
     * the same method type.
     */
    private class PaymentErrorCallback(
        private val delegate: JsNativePaymentsDelegate
    ) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            delegate.bridge.reportError(JsApiMethodType.IS_NATIVE_PAYMENT_ENABLED, error)
        }
    }
}
