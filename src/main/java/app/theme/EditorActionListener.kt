package app.theme

import android.view.KeyEvent
import android.widget.TextView

class EditorActionListener(
    private val imeActionId: Int,
    private val action: () -> Unit
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Returning false on a match lets the default IME handling still run. Any other action
        // returns false too, so its default handling also runs.
        if (actionId == imeActionId) {
            action.invoke()
            return false
        }
        return false
    }
}
