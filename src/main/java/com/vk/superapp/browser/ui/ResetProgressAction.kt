/*
 * Drops the browser view's progress dialog by setting it to null.
 */
package com.vk.superapp.browser.ui

internal class ResetProgressAction(val browserView: VkBrowserView) : () -> Unit {
    override fun invoke() {
        browserView.setProgressDialog(null)
    }
}
