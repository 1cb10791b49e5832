package app.ui.click

import android.view.View

/**
 * Forwards a click to [callback]. [source] tells which view created the listener:
 * 0 for the VK sub-app migration view, 1 for the order payment tools view,
 * anything else for the tracker progress block view.
 */
class CallbackClickListener(
    val source: Int,
    private val callback: () -> Unit
) : View.OnClickListener {
    /**
     * The clicked view is ignored; every click runs callback, whatever value source holds.
     */
    override fun onClick(v: View?) {
        callback()
    }
}
