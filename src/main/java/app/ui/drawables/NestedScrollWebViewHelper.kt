/*
 * Implements the nested scroll calls by passing each one unchanged to the delegate and returning
 * its answer, including the nullable consumed and offset arrays. It also carries mutable scroll
 * state: offsets, consumed amounts, running totals and flags.
 */
package app.ui.drawables

import android.webkit.WebView
import scroll.NestedScrollable

internal class NestedScrollWebViewHelper(
    internal val webView: WebView,
    private val delegate: NestedScrollable
) : WebViewScrollHelper, NestedScrollable {

    /**
     * Two-element arrays, x at index 0 and y at index 1, in the layout the nested scroll API uses
     * for offsetInWindow and consumed.
     */
    internal val scrollOffset = IntArray(2)
    internal val scrollConsumed = IntArray(2)

    internal var isNestedScrollEnabled = false
    internal var isScrollAccepted = false
    internal var isPreScrolling = false
    internal var isRelaying = false
    internal var isDragging = false

    internal var totalScrollX = 0
    internal var totalScrollY = 0

    internal var nestedOffsetX = 0
    internal var nestedOffsetY = 0

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return delegate.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return delegate.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return delegate.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        delegate.stopNestedScroll()
    }
}
