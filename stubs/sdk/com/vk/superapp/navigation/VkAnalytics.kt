// Stands in for the VK super-app kit's bridge and browser analytics of a running mini app (com.vk.superapp.navigation) (not in the tree, not served): only the types; no statistics are sent.
package com.vk.superapp.navigation

import com.vk.superapp.api.dto.app.WebApiApplication

interface VkBridgeAnalytics {
    /** The page's bridge method [method] ran (with [params]); sends nothing unless an analytics says otherwise. */
    fun trackBridgeEvent(method: String, params: String?) = Unit

    companion object {
        /** The bridge analytics of [app] (opened from dialog [dialogId]): sends nothing. */
        operator fun invoke(app: WebApiApplication, dialogId: Long?): VkBridgeAnalytics = object : VkBridgeAnalytics {}
    }
}

interface VkBrowserAnalytics {
    /** A home-screen shortcut got pinned ([fromSuggestion]: asked by the app's suggestion); the user confirmed the
     *  suggestion's shortcut dialog. Nothing is sent. */
    fun trackShortcutAdded(fromSuggestion: Boolean) = Unit
    fun trackAddShortcutConfirm() = Unit

    companion object {
        /** The browser analytics of [app]: sends nothing. */
        operator fun invoke(app: WebApiApplication): VkBrowserAnalytics = object : VkBrowserAnalytics {}
    }
}
