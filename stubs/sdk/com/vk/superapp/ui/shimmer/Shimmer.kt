// Stands in for the VK kit's shimmer settings (com.vk.superapp.ui.shimmer.Shimmer, the kit's copy of Facebook's
// shimmer, R8-renamed; not served), as the kit's login-confirmation screen builds them: [d] the highlight colour, [k]
// whether a layout given these settings starts shimmering on its own; the builder ([b_2]) keeps the settings it builds
// in [Builder.a], sets the base colour's RGB ([Builder.d]) and alpha ([Builder.b]) and a fixed band width
// ([Builder.c]), and [Builder.a] hands the settings out. The mini app menu's rows also set [i], the highlight's
// intensity.
package com.vk.superapp.ui.shimmer

class Shimmer {
    @JvmField
    var d: Int = 0x4DFFFFFF

    @JvmField
    var k: Boolean = true

    /** The highlight's intensity (R8 name; the mini app menu's rows set it). */
    @JvmField
    var i: Float = 0f

    /** The colour the band fades to on both sides. */
    var baseColor: Int = 0x4C000000

    /** The band's width in pixels; 0 means the layout's width. */
    var fixedWidth: Int = 0

    class Builder {
        @JvmField
        val a: Shimmer = Shimmer()

        fun d(color: Int): Builder = apply { a.baseColor = (a.baseColor and 0xFF000000.toInt()) or (color and 0xFFFFFF) }

        fun b(alpha: Float): Builder = apply {
            a.baseColor = ((alpha.coerceIn(0f, 1f) * 255f).toInt() shl 24) or (a.baseColor and 0xFFFFFF)
        }

        fun c(width: Int): Builder = apply { a.fixedWidth = width }

        fun a(): Shimmer = a
    }

    typealias b_2 = Builder
}
