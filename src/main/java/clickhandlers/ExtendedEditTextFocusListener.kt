/*
 * Forwards each focus change on the watched view to the edit text's a method, passing the new
 * focus state.
 */
package clickhandlers

import android.view.View
import com.vk.auth.ui.VkAuthExtendedEditText

internal class ExtendedEditTextFocusListener(private val editText: VkAuthExtendedEditText) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        editText.a(hasFocus)
    }

}
