/*
 * Callback run after adding the app to favorites. It first sets browserView.d.P().t to true and
 * dispatches FAVORITE_RESULT with result true. It then picks the games or app message according to
 * browserView.d.b() and sends that text to the router's r.
 */
package com.vk.superapp.browser.ui

import app.navigation8.SuperappBridges
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import kz.belmevo.android.app.R
import org.json.JSONObject

internal class FavoriteResultHandler(
    private val browserView: VkBrowserView
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        browserView.d.P().t = true
        browserView.c
            .dispatchEvent(
                event = JsApiEvent.FAVORITE_RESULT,
                data = JSONObject().apply {
                    put("result", true)
                }
            )

        // When b() returns true the games string is chosen; otherwise the app string is used.
        val messageId = if (browserView.d.b()) {
            R.string.vk_apps_games_added_to_favorites
        } else {
            R.string.vk_apps_app_added_to_favorites
        }

        val router = SuperappBridges.superappUiRouter
        val message = browserView.a.getString(messageId)
        (router as StackSuperrappUiRouter<*>).r(message)
    }
}
