/*
 * Result callback for DENY_NOTIFICATIONS that mirrors the allow handler. A true result sends
 * result true and routes the notifications-denied string to the router's r. A false result sends
 * USER_DENIED. Unlike the allow handler, it passes the negated flag to browserView.z.f and never
 * calls D1.
 */
package com.vk.superapp.browser.ui

import app.navigation8.SuperappBridges
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import com.vk.superapp.core.errors.VkAppsErrors
import kz.belmevo.android.app.R
import org.json.JSONObject

internal class DenyNotificationsHandler(
    private val browserView: VkBrowserView
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            browserView.c.sendMethodResponse(
                methodType = JsApiMethodType.DENY_NOTIFICATIONS,
                responseData = JSONObject().put("result", true)
            )

            val router = SuperappBridges.superappUiRouter
            val message = browserView.a.getString(R.string.vk_apps_mini_notifications_denied)
            (router as StackSuperrappUiRouter<*>).r(message)
        } else {
            browserView.c.sendError(
                JsApiMethodType.DENY_NOTIFICATIONS,
                VkAppsErrors.Client.USER_DENIED,
                null
            )
        }
        // The value is inverted, so a successful deny passes false and a failed one passes true.
        browserView.z.f(isSuccess.not())
    }
}
