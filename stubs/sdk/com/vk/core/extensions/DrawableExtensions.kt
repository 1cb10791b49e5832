// Stands in for the VK kit's drawable tint helper (com.vk.core.extensions, not served): tints the drawable in place.
package com.vk.core.extensions

import android.graphics.drawable.Drawable

fun Drawable.tint(color: Int): Drawable {
    setTint(color)
    return this
}
