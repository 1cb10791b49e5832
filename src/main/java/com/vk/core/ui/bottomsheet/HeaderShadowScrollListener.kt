/*
 * Shows or hides the dialog's header shadow, depending on whether the scroll offset is above
 * ModalBottomSheetDialog.HEADER_SHADOW_THRESHOLD. While scrolling, it keeps an estimate by adding
 * each dy, and after every scroll event it schedules a re-read of the real offset one interval
 * later. Each new event cancels the pending read, so the read runs only once events pause. A
 * scroll-state change re-reads the real offset at once.
 */
package com.vk.core.ui.bottomsheet

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderShadowScrollListener(
        private val recyclerView: RecyclerView,
        private val dialog: ModalBottomSheetDialog
) : RecyclerView.OnScrollListener() {

    private var isScrolling = false
    /**
     * This is a running estimate. For example, from 0, events with dy 20 and dy 15 give 35 until a
     * real read replaces it with the measured value.
     */
    private var verticalOffset: Int = 0

    /**
     * Handler on the main looper, created on the first scroll event.
     */
    private val handler: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper())
    }

    // re-reads the real scroll offset once scrolling has settled
    private val delayedUpdate: Runnable = Runnable {
        isScrolling = false
        verticalOffset = recyclerView.computeVerticalScrollOffset()
        // An offset equal to the threshold still hides the shadow, and it appears only once the
        // offset goes past it.
        if (verticalOffset <= ModalBottomSheetDialog.HEADER_SHADOW_THRESHOLD) {
            dialog.headerShadow.visibility = View.INVISIBLE
        } else {
            dialog.headerShadow.visibility = View.VISIBLE
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        isScrolling = false
        verticalOffset = this.recyclerView.computeVerticalScrollOffset()
        if (verticalOffset <= ModalBottomSheetDialog.HEADER_SHADOW_THRESHOLD) {
            dialog.headerShadow.visibility = View.INVISIBLE
        } else {
            dialog.headerShadow.visibility = View.VISIBLE
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        verticalOffset += dy
        // restart the delayed offset update on every scroll event
        handler.value.removeCallbacks(delayedUpdate)
        isScrolling = true
        handler.value.postDelayed(delayedUpdate, UPDATE_INTERVAL)
        if (verticalOffset <= ModalBottomSheetDialog.HEADER_SHADOW_THRESHOLD) {
            dialog.headerShadow.visibility = View.INVISIBLE
        } else {
            dialog.headerShadow.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val UPDATE_INTERVAL = 16L // ms (~ 1 frame)
    }
}
