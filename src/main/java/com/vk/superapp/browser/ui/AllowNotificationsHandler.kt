/*
 * Result callback for ALLOW_NOTIFICATIONS. A true result sends a response with result true and
 * passes the localized notifications-allowed string to the superapp router's r. A false result
 * sends a USER_DENIED client error. Both outcomes then reach browserView.z.f, and D1() runs
 * whenever browserView.d.P().q is false.
 */
package com.vk.superapp.browser.ui

import app.navigation8.SuperappBridges
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import com.vk.superapp.core.errors.VkAppsErrors
import kz.belmevo.android.app.R
import org.json.JSONObject

internal class AllowNotificationsHandler(
    private val browserView: VkBrowserView
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            browserView.c.sendMethodResponse(
                methodType = JsApiMethodType.ALLOW_NOTIFICATIONS,
                responseData = JSONObject().put("result", true)
            )

            val router = SuperappBridges.superappUiRouter
            val message = browserView.a.getString(R.string.vk_apps_mini_notifications_allowed)
            (router as StackSuperrappUiRouter<*>).r(message)
        } else {
            browserView.c.sendError(
                JsApiMethodType.ALLOW_NOTIFICATIONS,
                VkAppsErrors.Client.USER_DENIED,
                null
            )
        }
        // This line runs for both branches, so f gets true after a grant and false after a
        // refusal.
        browserView.z.f(isSuccess)
        if (!browserView.d.P().q) {
            browserView.D1()
        }
    }
}
