package ui.paging2

import android.view.View

/**
 * Forwards every click to action; eventType and the clicked view are ignored.
 */
class SwitchingClickListener(
    private val eventType: Int,
    private val action: () -> Unit
) : View.OnClickListener {
    // Every event type runs the same action.
    override fun onClick(v: View?) {
        action()
    }
}
