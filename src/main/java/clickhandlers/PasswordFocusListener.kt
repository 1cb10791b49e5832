/*
 * Shows the password view's c child while the watched view has focus, and sets it to GONE, which
 * removes it from layout, otherwise.
 */
package clickhandlers

import android.view.View
import com.vk.auth.ui.VkAuthPasswordView

internal class PasswordFocusListener(private val passwordView: VkAuthPasswordView) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        passwordView.c.setVisibility(if (hasFocus) View.VISIBLE else View.GONE)
    }

}
