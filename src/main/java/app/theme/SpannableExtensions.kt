/*
 * Appends text whose whole range becomes a clickable span that calls the listener, without an
 * underline.
 */
package app.theme

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

inline fun SpannableStringBuilder.appendClickableSpan(
    crossinline listener: () -> Unit,
    builderAction: SpannableStringBuilder.() -> Unit
) {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) = listener()

        override fun updateDrawState(ds: TextPaint) {
            // The default link styling from super is kept; only the underline is removed.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
    // The start is taken before builderAction runs, so the span covers exactly the appended text
    // and is empty if nothing was appended.
    val start = length
    builderAction()
    setSpan(clickableSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}
