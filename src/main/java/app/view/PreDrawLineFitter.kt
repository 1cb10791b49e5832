/*
 * Just before the next draw, fixes the TextView's line count to its measured one and unregisters
 * itself. Returning true lets that draw proceed.
 */
package app.view

import android.view.ViewTreeObserver
import android.widget.TextView

class PreDrawLineFitter(val view: TextView) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean = run {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        view.setLines(view.lineCount)
        true
    }
}
