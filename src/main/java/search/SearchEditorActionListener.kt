/*
 * Handles keyboard action keys in a search field. Done closes the keyboard and clears focus, and
 * any other action is forwarded to the search view.
 */
package search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.vk.internal.core.ui.search.BaseVkSearchView
import keyboard.KeyboardUtils

class SearchEditorActionListener(private val searchView: BaseVkSearchView) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // IME action "done": hide the keyboard and drop focus instead of forwarding
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val t = searchView.t
            KeyboardUtils.hideKeyboard(t)
            t.clearFocus()
        } else {
            // When searchView.s is null, the action is dropped.
            searchView.s?.onEditorAction(v, actionId, event)
        }
        // Returning true marks every action as consumed, including ones nothing handled.
        return true
    }
}
