/*
 * Button click listener for a web app bottom sheet. On each click it subscribes to AddToFavorites
 * on browserView.c, using an ErrorSubscriber built from EventErrors.create for that event and that
 * same object, plus the integer 1.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.js.bridge.events.EventNames
import errors.EventErrors
import messages.ErrorSubscriber
import app.webdata.WebAppBottomSheet

class AddToFavoritesHandler(
    private val browserView: VkBrowserView
) : WebAppBottomSheet.ButtonClickListener {
    override fun onClick() {
        // This value is read once, so the same instance receives the subscription and is also
        // passed to EventErrors.create.
        val jsBridge = browserView.c
        jsBridge.subscribeWithCallback(
            EventNames.AddToFavorites,
            ErrorSubscriber(EventErrors.create(EventNames.AddToFavorites, jsBridge, null), 1)
        )
    }
}
