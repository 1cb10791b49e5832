// Stands in for the VK kit's view and theme helpers (com.vk.core.extensions, R8-renamed; not served), as the tree's
// kit code imports them: [v]/[show] make a view visible, [k] hides it (GONE), [s] (also [setOnClickAction]) sets its click listener, [f]
// (also the context's [h]) reads a colour attribute of the context's theme, [p] sets a view's top margin.
package com.vk.core.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

fun View.v() {
    visibility = View.VISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.k() {
    visibility = View.GONE
}

fun View.s(onClick: (View) -> Unit) {
    setOnClickListener(onClick)
}

fun p(topMargin: Int, view: View) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = topMargin
    view.layoutParams = params
}

fun View.setOnClickAction(onClick: (View) -> Unit) = s(onClick)

fun Context.h(attr: Int): Int = f(attr, this)

fun f(attr: Int, context: Context): Int {
    val value = TypedValue()
    return if (context.theme.resolveAttribute(attr, value, true)) value.data else 0
}

/** Whether the view is visible (R8 name; the Kotlin form of [ViewExtKt.j]). */
fun View.j(): Boolean = ViewExtKt.j(this)
