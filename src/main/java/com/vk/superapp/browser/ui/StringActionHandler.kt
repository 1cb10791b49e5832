/*
 * Passes each string action to the view, together with the silent flag fixed at construction.
 */
package com.vk.superapp.browser.ui

internal class StringActionHandler(private val view: VkBrowserView, private val silent: Boolean) : (String) -> Unit {
    override fun invoke(action: String) = view.handleStringAction(action, this.silent)
}
