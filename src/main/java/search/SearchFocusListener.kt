/*
 * On gaining focus, calls searchView.C's onClick. On any focus change, it also hides the keyboard
 * if the edit text is not shown.
 */
package search

import android.view.View
import android.widget.EditText
import com.vk.internal.core.ui.search.BaseVkSearchView
import keyboard.KeyboardUtils

class SearchFocusListener(
    private val searchView: BaseVkSearchView,
    private val editText: EditText
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) searchView.C?.onClick(v)
        if (editText.isShown.not()) {
            KeyboardUtils.hideKeyboard(searchView.t)
        }
    }
}
