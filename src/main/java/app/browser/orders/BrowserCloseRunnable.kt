/*
 * Runs by casting browserView.b to VkBrowserFragment.a_2 and calling its c; a different runtime
 * type throws ClassCastException.
 */
package app.browser.orders

import com.vk.superapp.browser.ui.VkBrowserFragment
import com.vk.superapp.browser.ui.VkBrowserView

class BrowserCloseRunnable(private val browserView: VkBrowserView) : Runnable {

    override fun run() {
        (browserView.b as VkBrowserFragment.a_2).c()
    }
}
