// Stands in for more of the VK kit's view and theme helpers (com.vk.core.extensions, not served), under the names the
// kit's sheet and adapter code calls them: [hide] makes a view GONE, [setClickListener] sets its click listener,
// [runOnView] runs an action once the view is laid out (posted to it), [resolveThemeColor] reads a colour attribute
// of the context's theme.
package com.vk.core.extensions

import android.content.Context
import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.setClickListener(listener: View.OnClickListener?) {
    setOnClickListener(listener)
}

fun View.runOnView(action: () -> Unit) {
    post { action() }
}

fun Context.resolveThemeColor(attr: Int): Int = f(attr, this)
