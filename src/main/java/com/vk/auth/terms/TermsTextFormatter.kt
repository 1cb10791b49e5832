/*
 * Turns HTML text into link spans on one attached TextView and passes each tapped link's URL to a
 * listener. attachTo must run before applyTextWithUrls, which does nothing while no view is
 * attached. Each apply drops the previous LinkSpans, replaces every URLSpan with a throttled
 * LinkSpan over the same range, then sets the text. detach clears the spans and releases the view.
 */
package com.vk.auth.terms

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.vk.core.extensions.clickThrottler
import linkmovement.LinkTouchHandler
import linkmovement.ToggleClickableSpan

internal class TermsTextFormatter(
    private val underlineText: Boolean,
    private val linkColor: Int,
    private val highlightColor: Int,
    internal val urlClickListener: (String) -> Unit
) {

    private var termsTextView: TextView? = null

    fun attachTo(textView: TextView) {
        textView.apply {
            // A TextView passes taps to clickable spans only through its movement method.
            movementMethod = LinkTouchHandler()
            linksClickable = true
            termsTextView = this
        }
    }

    fun detach() {
        (termsTextView?.text as? Spannable)?.let { spannable ->
            spannable.getSpans(0, spannable.length, LinkSpan::class.java).forEach {
                // Clearing the action first means that a span still referenced elsewhere can no
                // longer reach the listener.
                it.onClickAction = null
                spannable.removeSpan(it)
            }
        }
        termsTextView = null
    }

    fun applyTextWithUrls(textWithUrlTags: String) {
        // Html.fromHtml returns an immutable Spanned; copying it into a SpannableString allows
        // spans to be removed and set.
        val textToApply: Spannable = SpannableString(Html.fromHtml(textWithUrlTags))
        termsTextView?.let { textView ->
            (textView.text as? Spannable)?.let { textBeforeUpdate ->
                textBeforeUpdate.getSpans(0, textBeforeUpdate.length, LinkSpan::class.java).forEach {
                    it.onClickAction = null
                    textBeforeUpdate.removeSpan(it)
                }
            }

            textToApply.getSpans(0, textToApply.length, URLSpan::class.java).forEach { urlSpan ->
                val start = textToApply.getSpanStart(urlSpan)
                val end = textToApply.getSpanEnd(urlSpan)
                // The new span keeps the same start and end, so a tag around characters 10 to 22
                // stays clickable on exactly that range.
                textToApply.removeSpan(urlSpan)
                textToApply.setSpan(
                        LinkSpan(
                                underlined = underlineText,
                                linkColor = linkColor,
                                highlightColor = highlightColor,
                                onClickAction = UrlSpanClickAction(urlSpan, this)
                        ),
                        start,
                        end,
                        0
                )
            }

            textView.text = textToApply
        }
    }

    /**
     * Hands linkColor to the base as both of its colours. updateDrawState then sets underlining
     * from the flag and replaces the colour only when linkColor is non-zero, so 0 keeps the base
     * colour.
     */
    private class LinkSpan(
            private val underlined: Boolean,
            private val linkColor: Int,
            highlightColor: Int,
            var onClickAction: (() -> Unit)?
    ) : ToggleClickableSpan(linkColor, linkColor, highlightColor) {

        override fun onClick(widget: View) {
            // Ignore clicks that come too soon after the previous one
            if (clickThrottler().shouldSkipClick()) return
            onClickAction?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = underlined
            if (linkColor != 0) ds.color = linkColor
        }
    }
}
