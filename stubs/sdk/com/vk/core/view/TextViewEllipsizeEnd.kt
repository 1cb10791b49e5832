// Stands in for the VK kit's end-ellipsizing text view (com.vk.core.view.TextViewEllipsizeEnd, not served), which the
// mini app menu's layouts name: a one-line text view cut with an ellipsis at its end; [c] sets its text.
package com.vk.core.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class TextViewEllipsizeEnd @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    companion object {
        /** Shows [text] in [view] (R8 name). */
        @JvmStatic
        fun c(view: TextViewEllipsizeEnd, text: CharSequence) {
            view.text = text
        }
    }
}
