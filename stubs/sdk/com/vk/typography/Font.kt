// Stands in for the VK kit's typography font (com.vk.typography.Font, not served, nor its bundled fonts): a family at a
// size gives the system sans-serif typeface of that weight and no extra letter spacing.
package com.vk.typography

import android.content.Context
import android.graphics.Typeface

class Font private constructor(private val family: FontFamily) {
    val letterSpacing: Float = 0f

    fun getTypeface(context: Context): Typeface = when (family) {
        FontFamily.REGULAR -> Typeface.create("sans-serif", Typeface.NORMAL)
        FontFamily.MEDIUM -> Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    companion object {
        /** The font of [family] for a text of [size] sp (R8 name). */
        @JvmStatic
        fun a(family: FontFamily, size: Float): Font = Font(family)
    }
}
