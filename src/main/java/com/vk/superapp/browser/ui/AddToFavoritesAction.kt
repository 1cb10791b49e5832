/*
 * Button click listener for a web app bottom sheet. On each click it calls j() on the browser
 * view, then passes AddToFavorites to subscribeEvent on browserView.c, with event data built from
 * empty params.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.js.bridge.events.EventNames
import messages.BridgeEventData
import app.webdata.WebAppBottomSheet

class AddToFavoritesAction(
    private val browserView: VkBrowserView
) : WebAppBottomSheet.ButtonClickListener {
    override fun onClick() {
        browserView.j()
        browserView.c.subscribeEvent(
            EventNames.AddToFavorites,
            BridgeEventData(BridgeEventData.Params())
        )
    }
}
