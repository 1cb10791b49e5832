/*
 * When run, creates a VkOrderResultSheetDialog on browserView.a and calls its a with
 * browserView.d.P().c() in NEGATIVE mode, the same call used for failures in OrderItemRunnable.
 */
package app.browser.orders

import com.vk.superapp.browser.internal.ui.sheet.VkOrderResultSheetDialog
import com.vk.superapp.browser.ui.VkBrowserView

class OrderFailedRunnable(
    private val browserView: VkBrowserView
) : Runnable {

    override fun run() {
        val dialog = VkOrderResultSheetDialog(browserView.a)
        dialog.a(browserView.d.P().c(), VkOrderResultSheetDialog.Mode.NEGATIVE)
    }
}
