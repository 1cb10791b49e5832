// Stands in for the VK kit's theme color helper (com.vk.core.extensions, not served): the color a theme attribute
// of the context's theme holds.
package com.vk.core.extensions

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

fun resolveColorAttr(attr: Int, context: Context): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}
