/*
 * Turns a picked service info into its service and passes that to the container view's callback e,
 * if one is set.
 */
package com.vk.auth.ui

internal class sakgdjg(
    private val view: VkOAuthContainerView
) : (VkOAuthServiceInfo) -> Unit {
    override fun invoke(param: VkOAuthServiceInfo) {
        val it = param.oAuthService
        view.e
            ?.invoke(it)
    }
}
