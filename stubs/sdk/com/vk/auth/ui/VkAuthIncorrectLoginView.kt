// Stands in for the VK ID kit's incorrect-login notice (com.vk.auth.ui.VkAuthIncorrectLoginView, not served): the
// notice that the login or password is wrong, with a reset (forgot password) action.
package com.vk.auth.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class VkAuthIncorrectLoginView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val resetButton = Button(context).apply { text = "Forgot password?" }

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { text = "Incorrect login or password" })
        addView(resetButton)
    }

    fun setResetClickListener(listener: () -> Unit) {
        resetButton.setOnClickListener { listener() }
    }
}
