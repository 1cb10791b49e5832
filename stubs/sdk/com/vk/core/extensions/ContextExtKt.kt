// Stands in for the VK kit's context helpers under their compiled form (com.vk.core.extensions.ContextExtKt, not
// served): the color a theme attribute of the context's theme holds ([h]) and a drawable resource ([c]).
package com.vk.core.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object ContextExtKt {
    @JvmStatic
    fun h(attr: Int, context: Context): Int = resolveColorAttr(attr, context)

    @JvmStatic
    fun c(drawableRes: Int, context: Context): Drawable? = AppCompatResources.getDrawable(context, drawableRes)
}
