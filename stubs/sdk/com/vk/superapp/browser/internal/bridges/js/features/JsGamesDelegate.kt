// Stands in for the VK super-app kit's feature delegate of a mini game's page calls (com.vk.superapp.browser.internal
// .bridges.js.features.JsGamesDelegate, not in the tree, not served): made over the games bridge and the game's
// presenter (seen as the game's view owner twice, as the tree's GamesDelegateProvider passes it). Only its constructor.
package com.vk.superapp.browser.internal.bridges.js.features

import app.superapp.miniapp.AppEventsView
import com.vk.superapp.browser.internal.bridges.js.BonusesInfo

class JsGamesDelegate(
    val gameBridge: BonusesInfo,
    val viewOwner: AppEventsView.ViewOwner,
    val gameOwner: AppEventsView.ViewOwner,
)
