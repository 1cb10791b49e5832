/*
 * Passes a click on to onSafeClick only if more than 450 ms of uptime have passed since the last
 * click it passed on.
 */
package app.slider

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - lastClickTime

        if (elapsedTime <= DebouncedClickListener.MIN_CLICK_INTERVAL) return
        // Only accepted clicks reset the timer, so dropped taps do not extend the window.
        lastClickTime = currentClickTime
        onSafeClick()
    }

    abstract fun onSafeClick()

    private companion object {
        const val MIN_CLICK_INTERVAL = 450L
    }
}
