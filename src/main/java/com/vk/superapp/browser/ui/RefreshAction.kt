/*
 * Action that reloads the browser by calling the view's refresh.
 */
package com.vk.superapp.browser.ui

internal class RefreshAction(private val view: VkBrowserView) : () -> Unit {
    override fun invoke() = view.refresh()
}
