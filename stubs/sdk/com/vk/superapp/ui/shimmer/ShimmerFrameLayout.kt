// Stands in for the VK kit's shimmering layout (com.vk.superapp.ui.shimmer.ShimmerFrameLayout, the kit's copy of
// Facebook's shimmer, R8-renamed; not served): a frame that, while shimmering, sweeps a highlight band over its
// children. [a] takes the settings (and starts if they say so), [b] starts the sweep, [c] stops it, and the flag [c]
// says whether the band is drawn at all.
package com.vk.superapp.ui.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var shimmer = Shimmer()
    private val paint = Paint()
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { invalidate() }
    }

    @JvmField
    var c: Boolean = true

    init {
        setWillNotDraw(false)
    }

    fun a(shimmer: Shimmer): ShimmerFrameLayout {
        this.shimmer = shimmer
        if (shimmer.k) b()
        return this
    }

    fun b() {
        if (!animator.isStarted) animator.start()
    }

    fun c() {
        animator.cancel()
    }

    override fun onDetachedFromWindow() {
        c()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!c || !animator.isRunning || width == 0) return
        val band = (if (shimmer.fixedWidth > 0) shimmer.fixedWidth else width).toFloat()
        val start = -band + (width + band) * animator.animatedFraction
        paint.shader = LinearGradient(
            start, 0f, start + band, 0f,
            intArrayOf(shimmer.baseColor, shimmer.d, shimmer.baseColor), null, Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
