/*
 * An RxJava Action that calls setLoading(false) through the connect helper's i each time it runs.
 */
package callbacks

import com.vk.superapp.browser.internal.vkconnect.VkAppsConnectHelper
import io.reactivex.rxjava3.functions.Action

class LoadingResetRunnable(private val connectHelper: VkAppsConnectHelper) : Action {

    override fun run() = connectHelper.i.setLoading(false)
}
