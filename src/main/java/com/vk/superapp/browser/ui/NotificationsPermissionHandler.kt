/*
 * Answers ALLOW_NOTIFICATIONS: true is sent back as {result: true}; false, if
 * view.c.isMethodAllowed passes, gives SuperappUiRouterBridge.a_2.f_2 and a
 * NotificationPermissionListener for this view to the router's h method.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import app.browser.orders.NotificationPermissionListener
import app.navigation8.SuperappBridges
import org.json.JSONObject

private class NotificationsPermissionHandler(private val view: VkBrowserView) : Function1<Boolean, Unit> {
  override fun invoke(isAllowed: Boolean) {
    val superapp = SuperappBridges
    if (isAllowed) {
      view.c.sendMethodResponse(
        JsApiMethodType.ALLOW_NOTIFICATIONS,
        JSONObject().put("result", true)
      )
    } else if (view.c.isMethodAllowed(JsApiMethodType.ALLOW_NOTIFICATIONS, true)) {
      val allowed = SuperappUiRouterBridge.a_2.f_2
      (superapp.superappUiRouter as StackSuperrappUiRouter<*>).h(allowed, NotificationPermissionListener(view))
      // The safe call skips this when view.d.c() is null; a false result that fails the
      // isMethodAllowed check sends nothing back.
      view.d.c()?.d("allow_notifications", "show")
    }
  }
}
