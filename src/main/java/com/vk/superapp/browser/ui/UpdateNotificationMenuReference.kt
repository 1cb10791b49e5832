/*
 * Passes a Boolean unchanged to browserView.z.f, the same call the notification handlers make.
 */
package com.vk.superapp.browser.ui

internal class UpdateNotificationMenuReference(
    private val browserView: VkBrowserView
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        browserView.z.f(value)
    }
}
