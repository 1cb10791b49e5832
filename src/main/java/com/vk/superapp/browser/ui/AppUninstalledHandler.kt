/*
 * Reacts to a boolean result by tearing down the browser view. When the result is true, it queues
 * an action on J and shows an uninstall message through the stack router. It then closes the
 * browser 50 ms later. Whether d.b() is true picks the game or app wording and decides whether
 * G(false) is called.
 */
package com.vk.superapp.browser.ui

import android.os.Handler
import app.browser.orders.BrowserCloseRunnable
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import kz.belmevo.android.app.R
import app.navigation8.SuperappBridges

internal class AppUninstalledHandler(
    private val browserView: VkBrowserView
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // A false result does nothing.
        if (value) {
            with(browserView) {
                J.add(AppUninstalledHandlerAction(this))
            }
            val dataProvider = browserView.d
            val messageRes = when {
                dataProvider.b() -> R.string.vk_apps_games_deleted_game
                else -> R.string.vk_apps_app_uninstalled
            }
            val message = browserView.a.getString(messageRes)
            (SuperappBridges.superappUiRouter as StackSuperrappUiRouter<*>).r(message)
            if (dataProvider.b()) browserView.G(false)
            // Closing is deferred through a Handler bound to the calling thread's Looper, so this
            // must run on a thread that has one.
            Handler().postDelayed(BrowserCloseRunnable(browserView), 50L)
        }
    }
}
