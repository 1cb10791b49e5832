/*
 * Callback invoked with a View. It ignores that view and calls g3() on browserView.d.getView().
 */
package com.vk.superapp.browser.ui

import android.view.View

internal class ViewShownHandler(
    private val browserView: VkBrowserView
) : (View) -> Unit {
    override fun invoke(view: View) {
        browserView.d.getView().g3()
    }
}
