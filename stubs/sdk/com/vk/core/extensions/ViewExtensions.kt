// Stands in for the VK kit's view and theme helpers (com.vk.core.extensions, R8-renamed; not served), as the tree's
// kit code imports them: [v]/[show] make a view visible, [k] hides it (GONE), [s] (also [setOnClickAction]) sets its click listener, [f]
// (also the context's [h]) reads a colour attribute of the context's theme.
package com.vk.core.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View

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

fun View.setOnClickAction(onClick: (View) -> Unit) = s(onClick)

fun Context.h(attr: Int): Int = f(attr, this)

fun f(attr: Int, context: Context): Int {
    val value = TypedValue()
    return if (context.theme.resolveAttribute(attr, value, true)) value.data else 0
}

/** Whether the view is visible (R8 name; the Kotlin form of [ViewExtKt.j]). */
fun View.j(): Boolean = ViewExtKt.j(this)
