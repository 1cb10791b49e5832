/*
 * An RxJava Action that, when run, sets the wrapped browser view's t flag to false.
 */
package app.browser.orders

import com.vk.superapp.browser.ui.VkBrowserView
import io.reactivex.rxjava3.functions.Action

class BrowserViewFlagResetRunnable(
    val browserView: VkBrowserView,
) : Action {
    override fun run() {
        browserView.t = false
    }
}
