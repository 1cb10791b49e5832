/*
 * Shows HTML in a TextView and sends link taps to a callback instead of the default URL handling.
 */
package text.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.format.TextUtils2.fromHtmlCompat

fun TextView.linkifyUrls(htmlText: String, action: (String) -> Unit) {
    SpannableStringBuilder.valueOf(fromHtmlCompat(htmlText))
        .also { ssb ->
            ssb.getSpans(0, ssb.length, URLSpan::class.java)
                .forEach { span ->
                    val fixClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            action(span.url)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Drawn in the inherited link color but without underline.
                            ds.isUnderlineText = false
                        }

                    }
                    // The replacement is attached before removeSpan because getSpanStart and
                    // getSpanEnd return -1 once the span is gone.
                    ssb.setSpan(
                        fixClickableSpan,
                        ssb.getSpanStart(span),
                        ssb.getSpanEnd(span),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    ssb.removeSpan(span)
                }
        }
        .also { text = it }
        .also {
            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, so
            // action would never run.
            movementMethod = LinkMovementMethod()
        }
}
