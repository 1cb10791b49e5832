/*
 * Handles invite-check data for SHOW_INVITE_BOX. When both TextChecks.hasText calls return true,
 * it builds InviteBoxCallbacks from the browser view, userId and payload, and passes them with two
 * empty strings to the router's p. Otherwise it sends an INVALID_PARAMS client error on
 * browserView.c.
 */
package com.vk.superapp.browser.ui

import app.navigation8.SuperappBridges
import app.browser.orders.InviteBoxCallbacks
import com.vk.dto.common.id.UserId
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import com.vk.superapp.core.errors.VkAppsErrors
import invite.CheckInviteUserData
import text.TextChecks

internal class ShowInviteBoxHandler(
    private val browserView: VkBrowserView,
    private val userId: UserId,
    private val payload: String
) : (CheckInviteUserData) -> Unit {
    override fun invoke(checkData: CheckInviteUserData) {
        if (TextChecks.hasText(null) && TextChecks.hasText(null)) {
            val router = SuperappBridges.superappUiRouter
            // The constructor's userId and payload reach the router only through these callbacks.
            val callbacks = InviteBoxCallbacks(browserView, userId, payload)
            (router as StackSuperrappUiRouter<*>).p("", "", callbacks)
        } else {
            browserView.c.sendError(
                JsApiMethodType.SHOW_INVITE_BOX,
                VkAppsErrors.Client.INVALID_PARAMS,
                null
            )
        }
    }
}
