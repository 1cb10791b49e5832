/*
 * Answers the GET_EMAIL bridge method: execute stores a request id and asks for the EMAIL
 * permission. On grant it requests a signed email from the account API and returns the sign and
 * email to the web page. When the permission is refused and the method is allowed, a permission
 * bottom sheet is shown, and its outcome is reported through the bridge and analytics events. A
 * cancelled permission request answers USER_DENIED.
 */
package com.vk.superapp.browser.internal.commands

import androidx.fragment.app.Fragment
import app.account.AccountSignedResponse
import app.navigation8.SuperappBridges
import app.webdata.WebAppBottomSheet
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler
import com.vk.superapp.browser.ui.VkBrowserFragment
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject

internal class VkUiGetEmailCommand(fragment: VkBrowserFragment) : VkUiBaseCommand() {

    private val fragment: Fragment = fragment

    /**
     * Set by each execute and read later by fetchEmail, so a second call before the answer
     * replaces the id used for the first.
     */
    private var requestId = 0L

    override fun execute(params: String?) {
        // Null params give 0; otherwise the string is parsed as a Long.
        requestId = params?.toLong() ?: 0L
        requestPermission(
            permission = VkUiPermissionsHandler.Permissions.EMAIL,
            onResult = ::requestEmail,
            onCancel = {
                bridge?.doAnswer(JsApiMethodType.GET_EMAIL, VkAppsErrors.Client.USER_DENIED)
            }
        )
    }

    private fun requestEmail(granted: Boolean) {
        // Nothing is answered when the fragment is no longer attached to an activity.
        fragment.activity ?: return
        when (granted) {
            true -> fetchEmail()
            else -> if (bridge?.isMethodAllowed(JsApiMethodType.GET_EMAIL, showBottomSheet = true) == true) {
                val permissionType = SuperappUiRouterBridge.PermissionRequest.Email
                val router = SuperappBridges.superappUiRouter
                router.showPermissionRequest(permissionType, object : WebAppBottomSheet.SheetStateListener {
                    override fun onShow() {
                        bridge?.doAnswer(JsApiMethodType.GET_EMAIL, VkAppsErrors.Client.USER_DENIED)
                        analytics?.trackEvent("get_email", "deny")
                    }

                    override fun onHide() {
                        val handler = permissionsHandler ?: return
                        val permissionChanges = handler.observePermission(VkUiPermissionsHandler.Permissions.EMAIL)
                        // Each emission of the EMAIL permission stream triggers a fetch, and
                        // errors go back to the page. The subscription is added to pageRouter so
                        // it ends with the page.
                        pageRouter?.add(permissionChanges.subscribe({ fetchEmail() }, {
                            bridge?.sendThrowable(JsApiMethodType.GET_EMAIL, it)
                        }))
                        analytics?.trackEvent("get_email", "allow")
                    }

                    override fun onReset() {
                        bridge?.doAnswer(JsApiMethodType.GET_EMAIL, VkAppsErrors.Client.USER_DENIED)
                        analytics?.trackEvent("get_email", "deny")
                    }
                })
                analytics?.trackEvent("get_email", "show")
            }
        }
    }

    fun fetchEmail() {
        // Without a page composite no request is made, and the web page receives no answer.
        pageRouter ?: return

        SuperappBridges.superappApi.account.getSignedEmail(requestId, SignedEmailHandler(this), EmailFailureHandler(this))
    }

    /**
     * Both fields are taken from the response. With a null response, org.json drops the null
     * values, so the result object is empty.
     */
    private class SignedEmailHandler(private val command: VkUiGetEmailCommand) : (AccountSignedResponse?) -> Unit {
        override fun invoke(signedResponse: AccountSignedResponse?) {
            command.bridge?.sendResult(
                methodType = JsApiMethodType.GET_EMAIL,
                data = JSONObject().apply {
                    put("sign", signedResponse?.sign)
                    put("email", signedResponse?.data)
                }
            )
        }
    }

    private class EmailFailureHandler(private val command: VkUiGetEmailCommand) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            command.bridge?.sendThrowable(JsApiMethodType.GET_EMAIL, error)
        }
    }
}
