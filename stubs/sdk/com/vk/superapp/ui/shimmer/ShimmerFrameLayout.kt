// Stands in for the VK kit's shimmering frame (com.vk.superapp.ui.shimmer.ShimmerFrameLayout, a copy of Facebook's
// shimmer under the kit's package; not served) under the R8 names the mini app menu calls: [a] takes the settings,
// [b] starts the shimmer, [c] stops it. The stand-in's shimmer pulses the frame's alpha between the base alpha and 1.
package com.vk.superapp.ui.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var shimmer = Shimmer()
    private var animator: ValueAnimator? = null

    fun a(shimmer: Shimmer): ShimmerFrameLayout {
        this.shimmer = shimmer
        if (animator != null) {
            c()
            b()
        }
        return this
    }

    fun b() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(shimmer.baseAlpha, 1f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener { alpha = it.animatedValue as Float }
            start()
        }
    }

    fun c() {
        animator?.cancel()
        animator = null
        alpha = 1f
    }

    override fun onDetachedFromWindow() {
        c()
        super.onDetachedFromWindow()
    }
}
