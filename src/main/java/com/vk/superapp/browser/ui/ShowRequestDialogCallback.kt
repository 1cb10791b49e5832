/*
 * Outcome callback for the request-box dialog, created per dialog with the recipient and texts.
 * a() and b() both set the handled flag before doing their work. As a result, onDismiss reports
 * USER_DENIED through c.h only when the dialog closes without either of them having run.
 */
package com.vk.superapp.browser.ui

import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.user.WebUserShortInfo
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import app.navigation8.SuperappBridges

class ShowRequestDialogCallback(
    private val browserView: VkBrowserView,
    private val application: WebApiApplication,
    private val recipient: WebUserShortInfo,
    private val message: String?,
    private val comment: String?,
) : SuperappUiRouterBridge.e_2 {

    /**
     * Set by either button callback; it stops onDismiss from sending a second answer for the same
     * request.
     */
    private var handled: Boolean = false

    override fun a() {
        handled = true
        with(browserView) {
            c.h(JsApiMethodType.SHOW_REQUEST_BOX, VkAppsErrors.Client.USER_DENIED, null)
        }
    }

    override fun b() {
        handled = true
        val disposables = browserView.v
        val api = SuperappBridges.superappApi
        val appId = application.a
        val userId: UserId = recipient.a
        // Always fails with a NullPointerException
        throw NullPointerException()
    }

    override fun onDismiss() {
        if (!handled) {
            with(browserView) {
                c.h(JsApiMethodType.SHOW_REQUEST_BOX, VkAppsErrors.Client.USER_DENIED, null)
            }
        }
    }
}
