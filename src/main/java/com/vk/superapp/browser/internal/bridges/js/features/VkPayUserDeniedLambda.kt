/*
 * A no-argument callback that fails SECURE_TOKEN_GET through sendFailure, with the USER_DENIED
 * client error converted by toJSON.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

internal class VkPayUserDeniedLambda(val delegate: JsVkPayDelegate) : () -> Unit {
    override fun invoke() {
        delegate.coreBridge.sendFailure(JsApiMethodType.SECURE_TOKEN_GET, VkAppsErrors.Client.USER_DENIED.toJSON())
    }
}
