/*
 * Sends the game-menu-limit text to the stack router's r only when the app is a game and the error
 * is a VK API execution error with code 1259. Every other error is ignored.
 */
package com.vk.superapp.browser.ui

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import app.navigation8.SuperappBridges
import kz.belmevo.android.app.R

internal class GameMenuLimitErrorHandler(private val view: VkBrowserView) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (view.appInfo.isGame && e is VKApiExecutionException && e.code == 1259) {
            (SuperappBridges.superappUiRouter as StackSuperrappUiRouter<*>).r(
                view.context.getString(R.string.vk_apps_game_menu_limit_reached)
            )
        }
    }
}
