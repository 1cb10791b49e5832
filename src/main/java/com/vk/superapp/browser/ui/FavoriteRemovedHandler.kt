/*
 * Runs after the app is removed from favorites and ignores the incoming flag. It dispatches
 * FAVORITE_RESULT with result false to the page. When showMessage is true, it also passes the
 * removed-from-favorites text to the stack router's r, using the games text if appInfo.isGame and
 * the apps text otherwise.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import app.navigation8.SuperappBridges
import kz.belmevo.android.app.R
import org.json.JSONObject

internal class FavoriteRemovedHandler(private val view: VkBrowserView, private val showMessage: Boolean) : Function1<Boolean, Unit> {
    override fun invoke(isFavorite: Boolean) {
        view.d.P().t = false
        view.jsBrowserView.dispatchEvent(
            JsApiEvent.FAVORITE_RESULT, JSONObject().put("result", false)
        )
        if (showMessage) {
            val message = (if (view.appInfo.isGame) {
                R.string.vk_apps_games_removed_from_favorites
            } else {
                R.string.vk_apps_app_removed_from_favorites
            })
            (SuperappBridges.superappUiRouter as StackSuperrappUiRouter<*>).r(
                view.context.getString(message)
            )
        }
    }

}
