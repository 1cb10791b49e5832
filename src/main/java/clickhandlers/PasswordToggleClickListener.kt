package clickhandlers

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.vk.auth.ui.VkAuthPasswordView

/**
 * The kit password field's eye (the field's branch, kind 5, of the app-wide merged click dispatcher
 * com.ss.halykepay.ui.fragment.ButtonClickListener, whose other branches stay out): shows or hides the password.
 */
class PasswordToggleClickListener(private val passwordView: VkAuthPasswordView) : View.OnClickListener {

    override fun onClick(v: View?) {
        passwordView.passwordToggle.toggle()
        val editText = passwordView.passwordEditText
        // The cursor position is read before the transformation method is swapped and
        // restored afterwards, so toggling visibility doesn't move the cursor. A negative
        // value means there is no selection, so nothing is restored.
        val selectionEnd = editText.selectionEnd
        if (editText.transformationMethod is PasswordTransformationMethod) {
            editText.transformationMethod = null
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        if (selectionEnd >= 0) {
            editText.setSelection(selectionEnd)
        }
        // Listeners run after the toggle, so they receive the new checked state, not the
        // old one.
        for (listener in passwordView.visibilityListeners) {
            listener.invoke(passwordView.passwordToggle.checkedState)
        }
    }
}
