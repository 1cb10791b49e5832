/*
 * Offers a VK Pay client setup entry that only logs its call, nothing more.
 */
package app.navigation8

import android.content.Context
import com.vk.superapp.core.utils.WebLogger

object DefaultSuperappVkPayBridge {
    @JvmStatic
    fun initVkPayClient(context: Context) {
        WebLogger.a("DefaultSuperappVkPayBridge.initVkPayClient was called.")
    }
}
