/*
 * Forwards every error it receives, unchanged, to the browser context's onError.
 */
package com.vk.superapp.browser.ui

internal class ErrorForwarder(private val view: VkBrowserView) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = view.browserContext.onError(error)
}
