package app.ui.util

import android.view.View

/**
 * Click listener that forwards the clicked view to [callback].
 * [variant] identifies the call site; every variant invokes the callback.
 */
class ViewClickListener(
    val variant: Int,
    val callback: (view: View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Runs on every click; an exception from callback propagates out of onClick.
        callback(v)
    }
}
