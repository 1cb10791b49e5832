/*
 * Reports a new RuntimeException with no message to the browser context's onError each time it
 * runs.
 */
package com.vk.superapp.browser.ui

internal class ThrowErrorCallback(private val view: VkBrowserView) : () -> Unit {
    override fun invoke() = view.browserContext.onError(RuntimeException())
}
