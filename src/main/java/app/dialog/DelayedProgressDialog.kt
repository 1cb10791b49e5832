/*
 * Wraps a progress dialog so that dismiss is postponed by delayMillis (150 ms by default) on a
 * handler of the creating thread's looper. dismissNow cancels the pending task and closes the
 * dialog at once.
 */
package app.dialog

import android.os.Handler
import com.vk.superapp.core.ui.a_2

class DelayedProgressDialog(progressDialog: a_2, private val delayMillis: Long = 150L) :
    AppDialog {
    private val handler = Handler()
    private val delegate: AppDialog = progressDialog
    var dismissed = false

    val dismissTask = Runnable {
        delegate.dismiss()
    }

    override fun dismiss() {
        if (!dismissed) {
            // Each call posts another task, because only dismissNow sets dismissed.
            handler.postDelayed(dismissTask, delayMillis)
        }
    }

    override fun dismissNow() {
        if (dismissed) return
        handler.removeCallbacks(dismissTask)
        dismissed = true
        delegate.dismissNow()
    }

    override fun show() = delegate.show()

    override fun showProgress() = delegate.showProgress()

    override fun setListener(listener: (dialog: AppDialog) -> Unit) {
        delegate.setListener(listener)
    }
}
