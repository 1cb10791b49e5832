// Stands in for the VK ID kit's phone input view (com.vk.auth.ui.VkAuthPhoneView, not served): a plain frame holding
// the number's text field ([f], its compiled name), which the tree's paste fix-up edits; the field's focus changes go
// to [c] (the frame shows the focused look, and the error look while [o] is set) and to the listeners in [i] (R8
// names; the tree's ViewFocusListener).
package com.vk.auth.ui

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout

open class VkAuthPhoneView(context: Context) : FrameLayout(context) {
    val f: EditText = EditText(context).also { addView(it) }

    /** Told each focus change of the number's field. */
    val i = ArrayList<(Boolean) -> Unit>()

    /** Whether the number is marked wrong; shown at the next [c]. */
    var o: Boolean = false

    /** The number's field gained or lost focus: the frame's background follows as its selected state, the error as
     *  its activated state. */
    fun c(focused: Boolean) {
        isSelected = focused
        isActivated = o
    }
}
