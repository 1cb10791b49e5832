// Stands in for the VK ID kit's framed text field (com.vk.auth.ui.VkAuthExtendedEditText, not served): a frame around
// its text field ([a], R8 name), and [a] (R8 name) told the field's focus so the frame shows the focused look (the
// tree's ExtendedEditTextFocusListener passes it; halykepay's ViewClickDispatcher clears the field).
package com.vk.auth.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

class VkAuthExtendedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The text field. */
    val a: EditText = EditText(context).also { addView(it) }

    /** The field gained ([focused] true) or lost focus: the frame's background follows as its selected state. */
    fun a(focused: Boolean) {
        isSelected = focused
    }
}
