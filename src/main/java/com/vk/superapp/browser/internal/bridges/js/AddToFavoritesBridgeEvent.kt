/*
 * Ties the AddToFavorites event name to the message type used when that event fails.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.js.bridge.events.EventNames
import error.ClientError
import jsbridge.BridgeEvent
import messages.AddToFavoritesError
import messages.BridgeMessage

internal class AddToFavoritesBridgeEvent : BridgeEvent {

    override val eventName: EventNames
        get() = EventNames.AddToFavorites

    /**
     * Wraps the given client error in an AddToFavoritesError for the bridge to send as this
     * event's error.
     */
    override fun createError(clientError: ClientError): BridgeMessage =
        AddToFavoritesError(clientError, 1)
}
