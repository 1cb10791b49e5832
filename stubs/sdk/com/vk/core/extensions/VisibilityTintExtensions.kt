// Stands in for three more of the VK kit's helpers (com.vk.core.extensions, R8-renamed; not served), as the kit's
// login-confirmation screen calls them: [l] hides a view but keeps its room (INVISIBLE), [w] shows a view or hides it
// (GONE) by a flag, and the context's [d] gives a drawable tinted with a colour attribute of its theme.
package com.vk.core.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

fun View.l() {
    visibility = View.INVISIBLE
}

fun View.w(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Context.d(drawableRes: Int, colorAttr: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)?.mutate()?.tint(h(colorAttr))
