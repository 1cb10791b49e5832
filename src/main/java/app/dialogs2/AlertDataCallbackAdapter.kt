/*
 * Passes the alert data it receives to the supplied callback and ignores dismissal.
 */
package app.dialogs2

import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.bridges.dto.VkAlertData

class AlertDataCallbackAdapter(
    val callback: (VkAlertData.a_2) -> Unit
) : SuperappUiRouterBridge.d_2 {

    override fun a(data: VkAlertData.a_2) {
        callback(data)
    }

    override fun onDismiss() {}

}
