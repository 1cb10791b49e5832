// Stands in for the VK kit's tinted drawable helper (com.vk.core.extensions, not served): the drawable [drawableRes]
// tinted with the color the theme attribute [colorAttr] of this context holds (null when there is no such drawable).
package com.vk.core.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

fun Context.tintedDrawable(drawableRes: Int, colorAttr: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)?.mutate()?.tint(resolveColorAttr(colorAttr, this))
