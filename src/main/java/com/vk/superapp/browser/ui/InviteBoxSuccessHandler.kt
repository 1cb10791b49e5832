/*
 * For either Boolean value, sends view.getSuccessResult() for SHOW_INVITE_BOX through
 * view.c.sendMethodResponse, then passes the vk_games_invitation_sent string to the stack router's
 * r method.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import app.navigation8.SuperappBridges
import kz.belmevo.android.app.R

private class InviteBoxSuccessHandler(private val view: VkBrowserView) : Function1<Boolean, Unit> {
  override fun invoke(isSubscribed: Boolean) {
    view.c.sendMethodResponse(
      JsApiMethodType.SHOW_INVITE_BOX,
      view.getSuccessResult()
    )
    (SuperappBridges.superappUiRouter as StackSuperrappUiRouter<*>).r(view.context.getString(R.string.vk_games_invitation_sent))
  }
}
