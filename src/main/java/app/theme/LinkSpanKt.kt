package app.theme

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.text.inSpans

/** Appends [highlightedText] as a link: a tap on it runs [onClick] (the text view needs LinkMovementMethod). */
fun SpannableStringBuilder.link(onClick: () -> Unit, highlightedText: SpannableStringBuilder.() -> Unit): SpannableStringBuilder =
    inSpans(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    }, builderAction = highlightedText)
