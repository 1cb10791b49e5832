// Stands in for the VK kit's keyboard helper (renamed package keyboard, not served): a main-thread handler that hides
// the soft keyboard of a context's window on message 24, and shows it for a focused view.
package keyboard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /** A hide request for the window of [context]. */
    class KeyboardRequest(val context: Context)

    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 24) {
            (msg.obj as? KeyboardRequest)?.let { hide(it.context) }
            true
        } else {
            false
        }
    }

    private fun hide(context: Context) {
        var c: Context? = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        val token = (c as? Activity)?.currentFocus?.windowToken ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
    }

    /** Shows the keyboard for [view] once the pending layout pass is done. */
    fun scheduleDelayedFlush(view: View) {
        view.post {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /** Hides the soft keyboard shown for [view]'s window (the kit's search bar and lists call it so). */
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
