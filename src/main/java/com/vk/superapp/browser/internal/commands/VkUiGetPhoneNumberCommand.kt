/*
 * Answers the GET_PHONE_NUMBER bridge call with a signed phone number. execute stores a session id
 * and asks for the PHONE permission, and a denial returns USER_DENIED. If the permission is
 * already held, the signed phone is fetched at once; otherwise a bottom sheet asks the user, and
 * its allow button leads through PhonePermissionListener back to handlePhonePermissionGranted.
 */
package com.vk.superapp.browser.internal.commands

import androidx.fragment.app.Fragment
import app.navigation8.SuperappBridges
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler
import com.vk.superapp.browser.ui.VkBrowserFragment
import com.vk.superapp.core.errors.VkAppsErrors
import jsbridge.BridgeResponder
import kz.belmevo.android.app.R
import listeners.PhoneDenyListener
import listeners.PhoneSheetStateListener
import app.webdata.WebAppBottomSheet

class VkUiGetPhoneNumberCommand(fragment: VkBrowserFragment) : VkUiBaseCommand() {

    val fragment: Fragment = fragment
    var sessionId: Long = 0

    override fun execute(args: String?) {
        // args must be a decimal number or null; null gives 0, and anything else makes toLong
        // throw NumberFormatException.
        sessionId = args?.toLong() ?: 0L
        requestPermission(VkUiPermissionsHandler.Permissions.PHONE, this::requestPhone) {
            val responseType = JsApiMethodType.GET_PHONE_NUMBER
            bridge?.let {
                BridgeResponder.ApiResponseSender.sendError(it, responseType, VkAppsErrors.Client.USER_DENIED, null, null, null, 28)
            }
        }
    }

    private fun requestPhone(hasPermission: Boolean) {
        // Without an activity no strings can be loaded, so this method ends without sending a
        // reply.
        val activity = fragment.activity ?: return
        if (hasPermission) {
            handlePhonePermissionGranted()
        } else {
            val bridgeRef = bridge
            // The sheet is shown only when the bridge exists and checkAccess passes for
            // GET_PHONE_NUMBER; otherwise nothing is sent.
            if (bridgeRef != null && bridgeRef.checkAccess(JsApiMethodType.GET_PHONE_NUMBER, true)) {
                val bottomSheet = WebAppBottomSheet(
                    null,
                    R.drawable.vk_icon_phone_outline_56,
                    null,
                    null,
                    activity.getString(R.string.vk_apps_permissions_phone_title),
                    activity.getString(R.string.vk_apps_permissions_phone_subtitle),
                    WebAppBottomSheet.WebAppBottomSheetButtonInfo(
                        activity.getString(R.string.vk_apps_access_allow),
                        PhonePermissionListener(this)
                    ),
                    WebAppBottomSheet.WebAppBottomSheetButtonInfo(
                        activity.getString(R.string.vk_apps_access_disallow),
                        PhoneDenyListener(this)
                    ),
                    null,
                    PhoneSheetStateListener(this)
                )
                SuperappBridges.superappUiRouter.showBottomSheet(bottomSheet)
                analytics?.trackEvent("get_phone_number", "show")
            }
        }
    }

    fun handlePhonePermissionGranted() {
        // The result reaches the bridge through PhoneSignedHandler or PhoneErrorCallback; without
        // pageRouter no request is made.
        if (pageRouter != null) {
            SuperappBridges.superappApi.account.getSignedPhone(sessionId, PhoneSignedHandler(this), PhoneErrorCallback(this))
        }
    }
}
