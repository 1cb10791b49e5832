// Stands in for the VK super-app kit's scopes request box (com.vk.superapp.browser.internal.ui.scopes.ScopesController,
// not served): the box itself (VK's scope titles from its apps API, the check-list sheet) is not rebuilt; it keeps the
// app, whose access it asks for, and the callback waiting for the answer.
package com.vk.superapp.browser.internal.ui.scopes

import android.content.Context
import app.superapp.access.AppTitleProvider
import app.webdata.ScopeItem
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.bridges.js.features.e_2

class ScopesController(
    val context: Context,
    val application: WebApiApplication,
    val scopeAccessInfo: AppTitleProvider,
) : SuperappUiRouterBridge.h_2 {
    var callback: e_2? = null

    /** Asks the user for [allRequestedScopes]; [callback] gets the answer. */
    fun showScopes(context: Context, allRequestedScopes: List<String>, callback: e_2) {
        this.callback = callback
    }

    /** Shows the box listing [scopes], [checked] ticked. */
    fun showScopesBox(context: Context, scopes: List<ScopeItem>, checked: List<ScopeItem>) = Unit

    /** Sends the server the scopes the user allowed out of [scopeNames]. */
    fun sendAllowedScopes(context: Context, scopeNames: List<String>, allowed: List<String>) = Unit

    companion object {
        /** Scope titles by the access kind's key, loaded once. */
        @JvmStatic
        val scopesTitlesCache: HashMap<String, Map<String, String>> = HashMap()
    }
}
