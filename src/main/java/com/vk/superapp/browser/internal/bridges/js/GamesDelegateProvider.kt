/*
 * Each call creates a new games delegate from the game bridge and the presenter.
 */
package com.vk.superapp.browser.internal.bridges.js

import app.launch.presenter.VkHtmlGamePresenter
import app.superapp.miniapp.AppEventsView

import com.vk.superapp.browser.internal.bridges.js.features.JsGamesDelegate

internal class GamesDelegateProvider(private val gameBridge: BonusesInfo, gameData: VkHtmlGamePresenter) :
    () -> Any? {

    /**
     * The presenter is kept only as its AppEventsView.ViewOwner type, and this one reference fills
     * two delegate arguments.
     */
    private val gameData: AppEventsView.ViewOwner = gameData

    override fun invoke(): Any = JsGamesDelegate(gameBridge, gameData, gameData)
}
