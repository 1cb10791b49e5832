// Stands in for the VK kit's shimmer settings (com.vk.superapp.ui.shimmer.Shimmer, a copy of Facebook's shimmer under
// the kit's package; not served) under the R8 names the mini app menu calls: [d] the highlight colour, [i] the
// highlight's intensity, the base colour and the base alpha. [b_2] is its colour builder: [b_2.a] the settings being
// built, [b_2.d] the base colour, [b_2.b] the base alpha, [b_2.a] (the function) the settings built.
package com.vk.superapp.ui.shimmer

import android.graphics.Color

class Shimmer {
    @JvmField var d: Int = Color.WHITE
    @JvmField var i: Float = 0f
    @JvmField var baseColor: Int = Color.LTGRAY
    @JvmField var baseAlpha: Float = 0.3f

    class b_2 {
        @JvmField val a = Shimmer()

        fun d(color: Int): b_2 = apply { a.baseColor = color }

        fun b(alpha: Float): b_2 = apply { a.baseAlpha = alpha.coerceIn(0f, 1f) }

        fun a(): Shimmer = a
    }
}
