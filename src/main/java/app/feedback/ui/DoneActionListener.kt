/*
 * Editor-action listener that hides the soft keyboard of the wrapped form field's view when the
 * Done action arrives; it ignores every other action.
 */
package app.feedback.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat

internal class DoneActionListener(
    private val owner: FormEditTextWrapper,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Hides the keyboard once input is done
            val editText = owner.view
            val manager = ContextCompat.getSystemService(editText.context, InputMethodManager::class.java)
            manager?.hideSoftInputFromWindow(editText.windowToken, 0)
        }
        // Returns false so the action is not consumed and the TextView's own handling still runs.
        return false
    }
}
