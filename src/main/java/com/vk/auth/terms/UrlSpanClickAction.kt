/*
 * Forwards the wrapped span's URL, if it has one, to the formatter's listener.
 */
package com.vk.auth.terms

import android.text.style.URLSpan

internal class UrlSpanClickAction(private val urlSpan: URLSpan, private val termsFormatter: TermsTextFormatter) : () -> Unit {
    override fun invoke() {
        urlSpan.url?.let { url -> termsFormatter.urlClickListener(url) }
    }
}
