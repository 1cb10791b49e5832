// Stands in for the VK kit's context helpers (com.vk.core.extensions, not served): the activity a context wraps, if
// any (R8 name j), and a plural string for a count (R8 name e).
package com.vk.core.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.j(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

fun Context.e(pluralRes: Int, count: Int): String = resources.getQuantityString(pluralRes, count, count)
