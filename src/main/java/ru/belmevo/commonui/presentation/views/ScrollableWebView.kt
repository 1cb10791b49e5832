package ru.belmevo.commonui.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ScrollableWebView(
    context: Context,
    attrs: AttributeSet?
): SafeWebView(context, attrs) {

    var onWebViewScrollChangeListener: ((WebView, Int, Int, Int, Int) -> Unit)? = null

    // The inner web view is the one that scrolls, so its scroll changes are reported here.
    init {
        webView?.setOnScrollChangeListener { _, l, t, oldl, oldt -> onScrollChanged(l, t, oldl, oldt) }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The listener receives the inner web view rather than this container, and it is skipped
        // when no inner view exists.
        webView?.let {
            onWebViewScrollChangeListener?.invoke(it, l, t, oldl, oldt)
        }
    }

}
