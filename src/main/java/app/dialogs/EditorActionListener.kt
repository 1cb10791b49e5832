/*
 * Lets the keyboard's Go action start login on EnterLoginPasswordFragment, but only while its
 * login button is enabled.
 */
package app.dialogs

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.vk.auth.init.loginpass.EnterLoginPasswordFragment

class EditorActionListener(
    val fragment: EnterLoginPasswordFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (
            actionId != EditorInfo.IME_ACTION_GO ||
            !fragment.loginButton.isEnabled
        )
            // Returning false leaves other actions to default handling.
            return false
        fragment.presenter.onLoginClick()
        return true
    }
}
