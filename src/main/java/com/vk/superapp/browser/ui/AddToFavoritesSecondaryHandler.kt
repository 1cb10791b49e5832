/*
 * Dismiss listener that makes the same AddToFavorites subscription as AddToFavoritesHandler. It
 * runs when the bottom sheet is dismissed instead of when a button is clicked.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.js.bridge.events.EventNames
import errors.EventErrors
import messages.ErrorSubscriber
import app.webdata.WebAppBottomSheet

class AddToFavoritesSecondaryHandler(
    private val browserView: VkBrowserView
) : WebAppBottomSheet.DismissListener {
    override fun onDismiss() {
        // The same instance both receives the subscription and is passed to EventErrors.create.
        val jsBridge = browserView.c
        jsBridge.subscribeWithCallback(
            EventNames.AddToFavorites,
            ErrorSubscriber(EventErrors.create(EventNames.AddToFavorites, jsBridge, null), 1)
        )
    }
}
