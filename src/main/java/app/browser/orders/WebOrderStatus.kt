/*
 * Adapts web order info to StateSource, giving field a as the count and reporting enabled only
 * when b equals Status.LOADED.
 */
package app.browser.orders

import com.vk.superapp.api.dto.app.Status
import com.vk.superapp.api.dto.app.WebOrderInfo

class WebOrderStatus(val webOrderInfo: WebOrderInfo) : StateSource {

    val statusCode = webOrderInfo.a

    val loaded = webOrderInfo.b == Status.LOADED

    override fun getCount(): Int {
        return statusCode
    }

    override fun isEnabled(): Boolean {
        return loaded
    }
}
