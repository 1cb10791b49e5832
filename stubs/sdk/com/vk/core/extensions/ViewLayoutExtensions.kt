// Stands in for more of the VK kit's view helpers (com.vk.core.extensions, not served), in the forms the tree's kit
// code calls: a view's start margin and end padding, and the shared click throttle that drops a click coming too
// soon after the previous one.
package com.vk.core.extensions

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

fun setMarginStart(margin: Int, view: View) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = margin
    view.layoutParams = params
}

fun setPaddingEnd(padding: Int, view: View) {
    view.setPaddingRelative(view.paddingStart, view.paddingTop, padding, view.paddingBottom)
}

class ClickThrottler(private val intervalMs: Long) {
    private var lastClickAt = 0L

    /** True when this click comes less than the interval after the last one let through. */
    fun shouldSkipClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt != 0L && now - lastClickAt < intervalMs) return true
        lastClickAt = now
        return false
    }
}

private val sharedClickThrottler = ClickThrottler(400L)

fun clickThrottler(): ClickThrottler = sharedClickThrottler
