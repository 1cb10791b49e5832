/*
 * Runs a one-time adjustment after the observed view's next layout change. It takes the presenter
 * view's global visible rectangle and shifts it vertically. It passes the rectangle to
 * VkBrowserView.b and VkBrowserView.e and calls d.e0() only when both return null. Finally it sets
 * F on the browser view.
 */
package app.browser.orders

import android.app.Activity
import android.graphics.Rect
import android.view.View
import app.browser.ui.BrowserLayout
import com.vk.core.util.Screen
import com.vk.superapp.browser.ui.VkBrowserView

class BrowserLayoutListener(
        val presenter: BrowserLayout,
        val browserView: VkBrowserView,
        val activity: Activity
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        // Unregisters first, so this body runs only for the first layout change after the listener
        // was added.
        v.removeOnLayoutChangeListener(this)

        val rect = Rect().apply {
            // getView() must return a non-null view here, or the !! throws before anything else
            // happens.
            presenter.getView()!!.getGlobalVisibleRect(this)
            // Moves the rectangle down by the value Screen.b(4) returns, leaving its size
            // unchanged.
            offset(0, Screen.b(4))

            if (VkBrowserView.b(browserView, activity, this) == null &&
                    VkBrowserView.e(browserView, activity, this) == null) {
                browserView.d.e0()
            }
        }

        // Set after the rectangle work, whether or not e0 was called.
        browserView.F = true
    }
}
