// Stands in for the VK ID kit's incorrect-login notice (com.vk.auth.ui.VkAuthIncorrectLoginView, not served): the
// notice that the login or password is wrong, whose reset (forgot password) is a link in its text, the tree's
// IncorrectLoginLinkSpan; the link runs the notice's reset callback [a] (R8 name).
package com.vk.auth.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import clickhandlers.IncorrectLoginLinkSpan
import kz.belmevo.android.app.R

class VkAuthIncorrectLoginView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /** The reset callback its link runs; null: the link does nothing. */
    var a: (() -> Unit)? = null

    /** The notice's text, the reset link at its end. */
    val message = TextView(context)

    init {
        orientation = VERTICAL
        val reset = context.getString(R.string.vk_auth_forgot_pass)
        val linkColor = message.linkTextColors.defaultColor
        message.text = SpannableStringBuilder("Incorrect login or password. ").apply {
            append(reset, IncorrectLoginLinkSpan(linkColor, this@VkAuthIncorrectLoginView), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        message.movementMethod = LinkMovementMethod.getInstance()
        addView(message)
    }

    fun setResetClickListener(listener: () -> Unit) {
        a = listener
    }
}
