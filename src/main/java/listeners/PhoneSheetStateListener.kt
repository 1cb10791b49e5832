package listeners

import app.webdata.WebAppBottomSheet
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.commands.VkUiGetPhoneNumberCommand
import com.vk.superapp.core.errors.VkAppsErrors

/** The phone sheet closed without an answer: the page's phone request is denied. */
class PhoneSheetStateListener(val command: VkUiGetPhoneNumberCommand) : WebAppBottomSheet.DismissListener {
    override fun onDismiss() {
        command.bridge?.sendError(JsApiMethodType.GET_PHONE_NUMBER, VkAppsErrors.Client.USER_DENIED)
    }
}
