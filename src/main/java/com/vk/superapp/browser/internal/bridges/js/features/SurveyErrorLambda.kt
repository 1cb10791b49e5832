/*
 * An error callback that reports each Throwable to the delegate's bridge under the method type
 * fixed at construction.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

internal class SurveyErrorLambda(val delegate: JsSurveyDelegate, val type: JsApiMethodType) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        delegate.bridge.reportError(type, error)
    }
}
