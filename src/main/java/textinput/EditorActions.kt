package textinput

import android.widget.TextView

/**
 * Runs [action] when the keyboard's editor action [actionId] (e.g. EditorInfo.IME_ACTION_DONE = 6)
 * is pressed; that action is then consumed, other actions keep their default handling.
 */
fun TextView.doOnEditorAction(actionId: Int, action: () -> Unit) {
    setOnEditorActionListener { _, id, _ ->
        if (id == actionId) {
            action()
            true
        } else {
            false
        }
    }
}
