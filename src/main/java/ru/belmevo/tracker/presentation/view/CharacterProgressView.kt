/*
 * Draws a progress gauge as two grey arcs of 131 degrees each, with a small gap at the top and an
 * opening at the bottom, and fills them with a second pair of arcs in proportion to progress over
 * maxProgress. setProgress copies step counts from a Dashboard and asks for a redraw. onDraw works
 * out the geometry again from the current size and padding on every pass. Both paints share the
 * stroke width, corner rounding and colours read from resources when the view is built.
 */
package ru.belmevo.tracker.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kz.belmevo.android.app.R
import app.theme.getColor
import app.statistic.model.Dashboard
import app.theme.getColorFromAttr

/**
 * Индикатор прогресса в виде двух дуг, нарисованных на [Canvas]
 */
class CharacterProgressView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Максимальное значение прогресса
     */
    var maxProgress: Float = 0F

    /**
     * Текущее значение прогресса
     */
    var progress: Float = 0F

    /**
     * The paints below read these values while the view is being built, so these lazies must stay
     * declared above circlePaint and progressPaint.
     */
    private val margin4InPixelsLazy: Lazy<Float> =
        lazy { resources.getDimensionPixelSize(R.dimen.tracker_margin_4).toFloat() }
    private val defaultStrokeWidthLazy: Lazy<Float> =
        lazy { resources.getDimensionPixelSize(R.dimen.tracker_character_progress_stroke_width).toFloat() }
    private val cornersLazy: Lazy<CornerPathEffect> =
        lazy { CornerPathEffect(resources.getDimensionPixelSize(R.dimen.tracker_character_progress_corner).toFloat()) }
    private val circleColorLazy: Lazy<Int> =
        lazy { getColor(R.color.bg_character_progress_circle, this.context) }
    private val progressColorLazy: Lazy<Int> =
        lazy { getColorFromAttr(R.attr.colorOnPrimary, this.context) }

    private val margin4InPixels: Float
        get() = margin4InPixelsLazy.value
    private val defaultStrokeWidth: Float
        get() = defaultStrokeWidthLazy.value
    private val corners: CornerPathEffect
        get() = cornersLazy.value
    private val circleColor: Int
        get() = circleColorLazy.value
    private val progressColor: Int
        get() = progressColorLazy.value

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = defaultStrokeWidth
        style = Paint.Style.STROKE
        pathEffect = corners
        color = circleColor
        strokeCap = Paint.Cap.ROUND
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = defaultStrokeWidth
        style = Paint.Style.STROKE
        pathEffect = corners
        color = progressColor
        strokeCap = Paint.Cap.ROUND
    }
    /** Today's steps against the day's target. */
    fun setProgress(dashboard: Dashboard) {
        // The target may be zero here; onDraw then draws no progress instead of dividing by it.
        maxProgress = dashboard.regularChallenge.targetSteps.toFloat()
        progress = dashboard.regularChallenge.currentSteps.toFloat()
        invalidate()
    }

    /**
     * Reused on every draw so onDraw does not create a new rectangle per frame.
     */
    private val arcBounds = RectF()

    @Suppress("MagicNumber")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX: Float = (width - paddingEnd - paddingStart) / 2F + paddingStart
        // LAYOUT_OFFSET moves the centre 40 px below the middle of the padded area.
        val centerY: Float = (height - paddingBottom - paddingTop) / 2F + paddingTop + LAYOUT_OFFSET
        // The radius comes from the width only: a width of 200 with no padding and a margin of 8
        // gives centerX 100 and radius 92, so a short view can clip the arcs.
        val circleBorderRadius = centerX - margin4InPixels

        arcBounds.set(
            centerX - circleBorderRadius,
            centerY - circleBorderRadius,
            centerX + circleBorderRadius,
            centerY + circleBorderRadius,
        )

        canvas.drawArc(arcBounds, 135F, CIRCLE_LEFT_ANGLE, false, circlePaint)
        // The left track covers 135–266 degrees and the right one 274–405 (that is, 45), leaving
        // an 8 degree gap at the top and 90 degrees open at the bottom.
        canvas.drawArc(arcBounds, 272F + 2, CIRCLE_RIGHT_ANGLE, false, circlePaint)

        // Progress maps linearly onto the full 262 degrees and is capped there: 7500 of 10000
        // steps gives 196.5, which is the whole left arc plus 65.5 on the right.
        val sweepAngle: Float = if (maxProgress != 0F) {
            ((progress / maxProgress) * CIRCLE_LEFT_ANGLE * 2).coerceAtMost(CIRCLE_PART)
        } else {
            0F
        }
        // Первая половина прогресса заполняет левую дугу, остаток — правую
        if (sweepAngle <= CIRCLE_LEFT_ANGLE) {
            canvas.drawArc(arcBounds, START_ANGLE, sweepAngle, false, progressPaint)
        } else {
            canvas.drawArc(arcBounds, START_ANGLE, CIRCLE_LEFT_ANGLE, false, progressPaint)
            // This part starts after the top gap, so the fill skips those 8 degrees just as the
            // grey track does.
            canvas.drawArc(
                arcBounds,
                CIRCLE_RIGHT_START_ANGLE,
                sweepAngle - CIRCLE_LEFT_ANGLE,
                false,
                progressPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
        val width = measuredWidth
        setMeasuredDimension(width, height)
    }

    private companion object {
        private const val START_ANGLE = 135F
        private const val CIRCLE_PART = 262F
        private const val CIRCLE_LEFT_ANGLE = CIRCLE_PART / 2
        private const val CIRCLE_RIGHT_ANGLE = CIRCLE_PART / 2
        /**
         * Must match the start angle of the right track in onDraw, or the fill would not sit on
         * top of it.
         */
        private const val CIRCLE_RIGHT_START_ANGLE = 272F + 2
        private const val LAYOUT_OFFSET = 40F
    }
}
