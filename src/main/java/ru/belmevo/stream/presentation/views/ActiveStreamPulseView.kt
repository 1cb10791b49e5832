/*
 * Draws a filled circle in the badge colour that pulses once for each startPulseAnimation call. A
 * one-second ValueAnimator moves progress from 0 to 1, and onDraw turns progress into a radius and
 * a view alpha. Both axes are centred at half the width, so the view should have equal width and
 * height.
 */
package ru.belmevo.stream.presentation.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.max
import kotlin.math.min
import kz.belmevo.android.app.R
import app.theme.getColorFromAttr
import stream.pulse.StreamPulseUpdateListener

class ActiveStreamPulseView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorFromAttr(R.attr.smUiPrimaryBadgeColor, context)
    }

    init {
        // Matches the alpha that onDraw computes for any progress up to 0.5, so the idle view
        // looks like the start of a pulse.
        alpha = 0.3f

    }
    /**
     * How far below full size the radius starts at progress 0.
     */
    private val pulseWidth: Int =
        resources.getDimensionPixelSize(R.dimen.stream_live_button_pulse_width)

    var pulseAnimator: ValueAnimator? = null


    var progress: Float = 0f

    /** One pulse: progress runs 0..1 and each step redraws (StreamPulseUpdateListener). */
    fun startPulseAnimation() {
        // Cancelling first keeps two animators from driving progress at once when pulses are
        // restarted quickly.
        pulseAnimator?.cancel()
        pulseAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = PULSE_DURATION_MS
            addUpdateListener(StreamPulseUpdateListener(this@ActiveStreamPulseView))
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val center = (width / 2).toFloat()

        // The circle grows to full size during the first half of the progress and fades out during the second half
        val radius = center - (1 - min(1f, progress * 2)) * pulseWidth

        canvas.drawOval(center - radius, center - radius, center + radius, center + radius, paint)

        // Progress 0.75 gives 0.3 × (1 − 0.5) = 0.15, progress 1 gives 0, and progress up to 0.5
        // keeps 0.3.
        alpha = 0.3f * (0f + 1f * (1 - max(0f, progress - 0.5f) * 2))
    }

    private companion object {
        const val PULSE_DURATION_MS = 1000L
    }
}
