// Stands in for more of the VK kit's view helpers (com.vk.core.extensions, not served), in the forms the kit's fast
// login button calls: a view's four margins read and written (start and end as the layout direction gives them), a
// colour resource and a theme colour attribute read, a visible view made gone, a click listener that drops a click
// coming too soon after the last one (the shared click throttle), and a call on each change of a view's size.
package com.vk.core.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

private val View.marginParams: ViewGroup.MarginLayoutParams?
    get() = layoutParams as? ViewGroup.MarginLayoutParams

fun View.getStartMargin(): Int = marginParams?.marginStart ?: 0

fun View.getTopMargin(): Int = marginParams?.topMargin ?: 0

fun View.getEndMargin(): Int = marginParams?.marginEnd ?: 0

fun View.getBottomMargin(): Int = marginParams?.bottomMargin ?: 0

fun View.applyMargins(start: Int, top: Int, end: Int, bottom: Int) {
    val params = marginParams ?: return
    params.marginStart = start
    params.topMargin = top
    params.marginEnd = end
    params.bottomMargin = bottom
    layoutParams = params
}

fun View.setMarginTop(margin: Int) {
    val params = marginParams ?: return
    params.topMargin = margin
    layoutParams = params
}

fun View.setMarginEnd(margin: Int) {
    val params = marginParams ?: return
    params.marginEnd = margin
    layoutParams = params
}

fun Context.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** The colour the theme gives the attribute [attr] (0 when it gives none). */
fun Context.resolveColor(attr: Int): Int = f(attr, this)

/** Makes a visible view gone; a view already invisible or gone is left as it is. */
fun View.visibleToGone() {
    if (visibility == View.VISIBLE) visibility = View.GONE
}

fun View.setOnSingleClickListener(onClick: (View) -> Unit) {
    setOnClickListener { view ->
        if (!clickThrottler().shouldSkipClick()) onClick(view)
    }
}

/** Calls [action] each time the view's laid-out width or height changes. */
fun View.doOnSizeChange(action: (View) -> Unit) {
    addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) action(view)
    }
}
