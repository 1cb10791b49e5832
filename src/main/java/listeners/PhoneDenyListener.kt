/*
 * Answers a web page's phone-number request with a user-denied error when the deny button is
 * tapped, and records the denial in analytics.
 */
package listeners

import app.webdata.WebAppBottomSheet
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.commands.VkUiGetPhoneNumberCommand
import com.vk.superapp.core.errors.VkAppsErrors

/** The phone sheet's "disallow" button: the page's phone request is denied. */
class PhoneDenyListener(val command: VkUiGetPhoneNumberCommand) : WebAppBottomSheet.ButtonClickListener {
    override fun onClick() {
        // Each step is skipped without error when the command's bridge or analytics is null.
        command.bridge?.sendError(JsApiMethodType.GET_PHONE_NUMBER, VkAppsErrors.Client.USER_DENIED)
        command.analytics?.trackEvent("get_phone_number", "deny")
    }
}
