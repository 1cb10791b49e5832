// Stands in for the VK ID kit's password field frame (com.vk.auth.ui.VkAuthPasswordView, not served): a frame around
// the screen's password field ([passwordEditText], R8 name b, the frame's child in the layout) with the kit's eye
// toggle ([passwordToggle], R8 name c), shown while the field has focus (the tree's PasswordFocusListener); its tap
// shows or hides the password and tells [visibilityListeners] the new state.
package com.vk.auth.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import clickhandlers.PasswordFocusListener
import clickhandlers.PasswordToggleClickListener

class VkAuthPasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The eye toggle; checked while the password shows. */
    val passwordToggle = PasswordToggle(context)

    /** The password field. */
    lateinit var passwordEditText: EditText
        private set

    /** Told the toggle's new state after each tap. */
    val visibilityListeners = ArrayList<(Boolean) -> Unit>()

    /** The field and the toggle under their R8 names. */
    val b: EditText get() = passwordEditText
    val c: PasswordToggle get() = passwordToggle

    /** The password typed. */
    val password: String get() = passwordEditText.text.toString()

    /** Sets the field's background (the error frame while the password is wrong). */
    fun setPasswordBackgroundId(resId: Int) {
        passwordEditText.setBackgroundResource(resId)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        passwordEditText = getChildAt(0) as EditText
        passwordToggle.visibility = GONE
        addView(passwordToggle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        passwordEditText.onFocusChangeListener = PasswordFocusListener(this)
        passwordToggle.setOnClickListener(PasswordToggleClickListener(this))
    }

    /** The eye: a check box whose own tap does not flip it (the click listener toggles it). */
    class PasswordToggle(context: Context) : CheckBox(context) {
        val checkedState: Boolean get() = isChecked

        override fun performClick(): Boolean {
            // A check box flips itself on a tap; the kit's toggle is flipped by its click listener alone.
            return callOnClick()
        }
    }
}
