package app.scroll

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * Both positions start at -1, so they match until set, and b() then clears pendingScroll.
     */
    var currentPosition = -1
    var pendingScroll = false

    // The pending flag survives only while the target position has not been reached yet.
    val isScrolling: Boolean get() {
        val isFinished = currentPosition == targetPosition
        return when {
            pendingScroll && isFinished.not() -> true
            else -> {
                pendingScroll = false
                false
            }
        }
    }

    // Moves the child so that its center lines up with the center of the box.
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        val center = boxStart + (boxEnd - boxStart) / 2
        val childCenter = viewStart + (viewEnd - viewStart) / 2
        return center - childCenter
    }

    /**
     * At 0.1 ms per pixel, a 1000 px scroll takes about 100 ms.
     */
    override fun calculateSpeedPerPixel(metrics: DisplayMetrics): Float = 0.1f
}
