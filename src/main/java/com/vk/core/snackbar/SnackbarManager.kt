package com.vk.core.snackbar

import android.os.Handler
import android.os.Looper
import app.snackbar.ui.SnackbarTimeoutHandler
import java.lang.ref.WeakReference

/**
 * Manages [VkSnackbar] instances.
 *
 * Singleton which holds two important facts:
 * - What snackbar is currently being shown
 * - What snackbar is next in the queue to show
 *
 * Only one snackbar can be shown at any time, and only one snackbar is allowed in the queue.
 */
internal object SnackbarManager {

    val handler: Handler = Handler(Looper.getMainLooper(), SnackbarTimeoutHandler())

    val LOCK = Any()
    var next: SnackbarRecord? = null
    var current: SnackbarRecord? = null

    /**
     * Only dismissing the current snackbar promotes the queued one. If that queued callback was
     * already collected, nothing is shown.
     */
    fun onDismissed(callback: VkSnackbar.Callback) {
        synchronized(LOCK) {
            if (isCurrent(callback)) {
                current = null
                next?.let { nextRecord ->
                    current = nextRecord
                    next = null

                    val snackbar = nextRecord.callbackRef.get()
                    if (snackbar != null) {
                        snackbar.onShow()
                    } else {
                        current = null
                    }
                }
            }
        }
    }

    fun dismissRecord(record: SnackbarRecord?, reason: VkSnackbar.HideReason): Boolean {
        record ?: return false
        val snackbar = record.callbackRef.get() ?: return false
        // Pending timeout messages use the snackbar as their token, so they are dropped before
        // hiding.
        handler.removeCallbacksAndMessages(snackbar)
        snackbar.onHide(reason)
        return true
    }

    fun isCurrent(callback: VkSnackbar.Callback): Boolean {
        val record = current
        // A collected callback never matches, so its record no longer counts as current.
        return record != null && record.callbackRef.get() == callback
    }

    internal class SnackbarRecord(
        callback: VkSnackbar.Callback,
        val duration: Long,
    ) {
        /**
         * Held weakly so a queued record does not keep its snackbar alive.
         */
        internal val callbackRef: WeakReference<SnackbarListener?> = WeakReference(callback)
        internal var shown = false
    }

    internal interface SnackbarListener {
        fun onShow()
        fun onHide(reason: VkSnackbar.HideReason)
    }
}
