// Stands in for the VK super-app core's text helper (com.vk.superapp.core.extensions.setTextAnimated, not served): a
// text view's text changed with a fade, the old text fading out and the new one in over [duration] (the kit's default
// is not told; 150 ms here). The same text is left as it is.
package com.vk.superapp.core.extensions

import android.text.TextUtils
import android.widget.TextView

fun TextView.setTextAnimated(text: CharSequence?, duration: Long = 150L) {
    if (TextUtils.equals(this.text, text)) return
    animate().cancel()
    animate().alpha(0f).setDuration(duration / 2).withEndAction {
        this.text = text
        animate().alpha(1f).setDuration(duration / 2).start()
    }.start()
}
