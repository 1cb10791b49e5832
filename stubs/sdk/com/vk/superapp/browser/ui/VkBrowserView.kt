// Stands in for the VK super-app kit's mini-app browser view (com.vk.superapp.browser.ui.VkBrowserView, not served):
// what the tree's browser callbacks read from it. Only the type: the kit's view is not in the tree, and none is ever
// made here.
package com.vk.superapp.browser.ui

import android.app.Dialog
import android.content.Context
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import org.json.JSONObject

abstract class VkBrowserView {
    abstract val context: Context

    /** The page's bridge; the compiled callers name it [c], [jsBridge], [jsBrowser] and [jsBrowserView]. */
    abstract val c: JsVkBrowserCoreBridge
    val jsBridge: JsVkBrowserCoreBridge get() = c
    val jsBrowser: JsVkBrowserCoreBridge get() = c
    val jsBrowserView: JsVkBrowserCoreBridge get() = c

    abstract fun getSuccessResult(): JSONObject
    abstract fun setProgressDialog(dialog: Dialog?)
    abstract fun refresh()
    abstract fun handleStringAction(action: String, silent: Boolean)
}
