// Stands in for the VK ID kit's phone input view (com.vk.auth.ui.VkAuthPhoneView, not served): a plain frame holding
// the number's text field ([f], its compiled name), which the tree's paste fix-up edits.
package com.vk.auth.ui

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout

open class VkAuthPhoneView(context: Context) : FrameLayout(context) {
    val f: EditText = EditText(context).also { addView(it) }
}
