/*
 * Draws a circular progress gauge: a background arc, an animated foreground arc, the current value
 * over the target, a caption split at its first space, and an optional tinted icon in the gap at
 * the bottom. `bindArgs` stores the values, requests a new layout and starts a one-second
 * animation. `onMeasure` turns the icon resource into a bitmap, picks the text paints and shrinks
 * their sizes into `valueBounds`, `maxBounds` and `labelBounds`. `onDraw` reads those bounds, so
 * it relies on a measure pass having run after each bind. The color setters only invalidate; the
 * colors reach the paints in `onDraw`.
 */
package ru.belmevo.trainings.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import app.format.RuIntegerFormat.formatIntegerRu
import app.theme.getColor
import app.theme.getColorFromAttr
import app.theme.getDrawable
import app.theme.getTextPaint
import app.theme.resolveAttributeResourceId
import app.trainings.ui.ProgressViewArgs
import kz.belmevo.android.app.R

class TrainingProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0, 0) {

    /**
     * Each of the four colors starts from a theme attribute in `init` and can be replaced by an
     * XML attribute; setting it at runtime invalidates so the next draw applies it.
     */
    @ColorInt
    var activeTextColor = DEFAULT_VALUE
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var inactiveTextColor = DEFAULT_VALUE
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var activeIndicatorColor = DEFAULT_VALUE
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var inactiveIndicatorColor = DEFAULT_VALUE
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Read in `onMeasure` to choose between heading and caption fonts, and in `onDraw` to choose
     * between split-at-center and centered-pair text placement.
     */
    var bigTextSizeAllowed: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    /**
     * `progress` and `max` come from `bindArgs`; `onDraw` divides `progress` by `max` to get the
     * arc fraction.
     */
    private var progress = 0
    private var max = 0
    /**
     * `iconResId` is set by `bindArgs`; `onMeasure` renders it into `iconBitmap`, sized from the
     * measure spec.
     */
    private var iconResId: Int? = null
    private var iconBitmap: Bitmap? = null
    /**
     * Runs from 0 to 1 during the animation and scales both the foreground arc sweep and the
     * displayed value.
     */
    private var animationFraction = 0F
    private var animator: ValueAnimator? = null
    /**
     * Filled by `fitTextSize` during `onMeasure` and read by `onDraw` for text placement, so their
     * values are those of the last measure pass.
     */
    private val valueBounds = Rect()
    private val maxBounds = Rect()
    private val labelBounds = Rect()
    private val arcBounds = RectF()
    private val strokeWidth = resources.getDimensionPixelSize(R.dimen.trainings_progress_circle_stroke_width)
    private val margin4InPixels by lazy { resources.getDimensionPixelSize(R.dimen.trainings_margin_4).toFloat() }
    private val mediumWidth by lazy { resources.getDimensionPixelOffset(R.dimen.trainings_progress_circle_medium_width).toFloat() }
    /**
     * Base caption size of 10sp; `onMeasure` resets `labelPaint` to it before fitting, so the
     * label can grow back after an earlier shrink.
     */
    private val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10F, resources.displayMetrics)
    /**
     * Each shrink step in `fitTextSize` is 0.25sp, and the step size is also the floor the text
     * size will not go below.
     */
    private val textSizeStep = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 0.25F, resources.displayMetrics)
    private var label = ""

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }
    /**
     * Replaced with a freshly themed paint on every `onMeasure`, which discards any earlier
     * shrinking.
     */
    private var valuePaint = Paint()
    private var maxPaint = Paint()
    private val labelPaint = context.getTextPaint(R.attr.smUiFontCaption2Medium).apply {
        color = activeTextColor
        textAlign = Paint.Align.CENTER
        textSize = this@TrainingProgressView.textSize
    }

    // индикатор всего массива
    private val inactiveArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = this@TrainingProgressView.strokeWidth.toFloat()
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        color = inactiveIndicatorColor
    }
    // индикатор выполнения
    private val activeArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = this@TrainingProgressView.strokeWidth.toFloat()
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        color = activeIndicatorColor
    }

    companion object {

        private const val DEFAULT_VALUE = 0
    }

    /**
     * Sets the colors from theme attributes first, then lets XML attributes override them when
     * `attrs` is present.
     */
    init {
        activeTextColor = context.getColorFromAttr(android.R.attr.textColor)
        inactiveTextColor = context.getColorFromAttr(android.R.attr.textColorSecondary)
        activeIndicatorColor = context.getColorFromAttr(R.attr.colorPrimary)
        inactiveIndicatorColor = context.getColorFromAttr(R.attr.colorSurface)
        bigTextSizeAllowed = true

        attrs?.let {
            // The `TypedArray` is recycled in `finally`, so it is released even if reading an
            // attribute throws.
            val array = context.theme.obtainStyledAttributes(it, R.styleable.TrainingProgressView, 0, 0)
            try {
                setupAttributes(array)
            } finally {
                array.recycle()
            }
        }
    }

    /**
     * Indices 0 to 4 are positions in the `TrainingProgressView` styleable array. Each fallback
     * color is resolved from the same theme attribute that `init` used.
     */
    private fun setupAttributes(array: TypedArray) = with(array) {
        activeTextColor = getColor(
            1,
            context.getColor(context.resolveAttributeResourceId(android.R.attr.textColor))
        )
        inactiveTextColor = getColor(
            4,
            context.getColor(context.resolveAttributeResourceId(android.R.attr.textColorSecondary))
        )
        inactiveIndicatorColor = getColor(
            3,
            context.getColor(context.resolveAttributeResourceId(R.attr.colorSurface))
        )
        activeIndicatorColor = getColor(
            0,
            context.getColor(context.resolveAttributeResourceId(R.attr.colorPrimary))
        )
        bigTextSizeAllowed = getBoolean(2, true)
    }

    /**
     * `requestLayout` is needed because `onMeasure` rebuilds the icon bitmap and text sizes for
     * the new values. The animation then redraws from 0 to the bound value over 1000 ms.
     */
    fun bindArgs(args: ProgressViewArgs) = with(args) {
        progress = currentValue
        max = targetValue
        label = description
        iconResId = icon

        requestLayout()

        // Cancels any running animation so two animators never write `animationFraction` at the
        // same time.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 1000
            addUpdateListener {
                animationFraction = it.animatedValue as Float
                this@TrainingProgressView.invalidate()
            }
            start()
        }
    }

    // Shrinks the paint's text size until the text fits into the given width and height
    fun fitTextSize(text: String, paint: Paint, bounds: Rect, maxWidth: Float, maxHeight: Float) {
        // Measures once, then shrinks first for width and then for height, measuring again after
        // each step. The result is left in both `paint.textSize` and `bounds`.
        paint.getTextBounds(text, 0, text.length, bounds)
        while (bounds.width() > maxWidth && paint.textSize > textSizeStep) {
            paint.textSize -= textSizeStep
            paint.getTextBounds(text, 0, text.length, bounds)
        }
        while (bounds.height() > maxHeight && paint.textSize > textSizeStep) {
            paint.textSize -= textSizeStep
            paint.getTextBounds(text, 0, text.length, bounds)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The paints take their colors here because the color setters only invalidate, and
        // `onMeasure` may have replaced `valuePaint` and `maxPaint`.
        inactiveArcPaint.color = inactiveIndicatorColor
        activeArcPaint.color = activeIndicatorColor

        maxPaint.color = inactiveTextColor
        valuePaint.color = activeTextColor
        labelPaint.color = activeTextColor

        val fromX = paddingStart
        val toX = width - paddingEnd
        val fromY = paddingTop
        val toY = height - paddingBottom
        // `outerRadius` holds the horizontal center between the paddings, and every text and the
        // icon are centered on it. For example, with width 200 and padding 10 on each side, (190 −
        // 10) / 2 + 10 = 100.
        val outerRadius = ((toX - fromX) / 2 + fromX).toFloat()
        val centerY = ((toY - fromY) / 2 + fromY).toFloat()

        // Values of 1 or more draw the full sweep, and the icon switches to the active color at
        // that point.
        val progressFraction = progress.toFloat() / max
        val currentProgressStart: Int
        val currentProgressSweep: Int

        // Insets the arc by half the stroke width so the stroke stays inside the view; this is
        // replaced below when an icon is present.
        arcBounds.set(
            strokeWidth / 2f,
            strokeWidth / 2f,
            width - strokeWidth / 2f,
            height - strokeWidth / 2f
        )

        // The arc leaves a gap at the bottom, wider when the icon is drawn there
        val bitmap = iconBitmap
        if (bitmap != null) {
            val isComplete = progressFraction >= 1
            // `SRC_IN` keeps the icon's shape but paints it in a single color: the active color
            // once progress is complete, otherwise the inactive one.
            bitmapPaint.colorFilter = PorterDuffColorFilter(
                if (isComplete) activeIndicatorColor else inactiveIndicatorColor,
                PorterDuff.Mode.SRC_IN
            )
            // Centers the icon horizontally and places its bottom edge on the view's bottom edge,
            // inside the arc's gap.
            canvas.drawBitmap(bitmap, outerRadius - bitmap.width / 2, height - bitmap.height.toFloat(), bitmapPaint)
            // With an icon, the arc is inset by half the icon's smaller side instead of half the
            // stroke width.
            val bitmapRadius = minOf(bitmap.width, bitmap.height).toFloat() / 2
            arcBounds.set(
                bitmapRadius,
                bitmapRadius,
                width - bitmapRadius,
                height - bitmapRadius
            )
            // `drawArc` angles are in degrees, so the gap is 360 − 312 = 48° with an icon and 360
            // − 344 = 16° without one.
            currentProgressStart = 114
            currentProgressSweep = 312
        } else {
            currentProgressStart = 98
            currentProgressSweep = 344
        }

        canvas.drawArc(
            arcBounds,
            currentProgressStart.toFloat(),
            currentProgressSweep.toFloat(),
            false,
            inactiveArcPaint
        )

        // The foreground arc uses the same start as the background arc; its sweep is the progress
        // share of the full sweep, times the animation fraction.
        canvas.drawArc(
            arcBounds,
            currentProgressStart.toFloat(),
            when {
                progressFraction >= 1 -> currentProgressSweep.toFloat()
                else -> progressFraction * currentProgressSweep
            } * animationFraction,
            false,
            activeArcPaint
        )

        // On a wide view with big text, the value is right-aligned at the center and the target
        // starts a margin after it. Otherwise the pair is centered as a whole. For example, with
        // center 100, value width 30, target width 20 and margin 4, the value ends at 100 − 27 +
        // 30 = 103 and the target starts at 107.
        val leftBorderForText = if (width - paddingEnd - paddingStart > mediumWidth && bigTextSizeAllowed) {
            outerRadius
        } else {
            outerRadius - ((valueBounds.width() + maxBounds.width() + margin4InPixels) / 2) + valueBounds.width()
        }

        val textRightPadding = if (width - paddingEnd - paddingStart > mediumWidth && bigTextSizeAllowed) {
            outerRadius + margin4InPixels
        } else {
            leftBorderForText + margin4InPixels
        }

        // The displayed value counts up with the animation, truncated to an integer.
        canvas.drawText(
            formatIntegerRu((progress * animationFraction).toInt()),
            leftBorderForText,
            centerY - maxBounds.height() / 2,
            valuePaint
        )

        canvas.drawText(
            "${"/"} ${formatIntegerRu(max)}",
            textRightPadding,
            centerY - maxBounds.height() / 2,
            maxPaint
        )

        // A label with a space is drawn on two lines; everything after the first space goes on the
        // second line, which is shifted down by the measured label height.
        if (label.indexOf(" ") != -1) {
            val firstLine = label.substring(0, label.indexOf(" "))
            val secondLine = label.substring(label.indexOf(" ") + 1)
            canvas.drawText(firstLine, outerRadius, centerY + maxBounds.height() / 2 + margin4InPixels * 1.5f, labelPaint)
            canvas.drawText(secondLine, outerRadius, centerY + maxBounds.height() / 2 + labelBounds.height() + margin4InPixels * 2.5f, labelPaint)
        } else {
            canvas.drawText(label, outerRadius, centerY + maxBounds.height() / 2 + margin4InPixels * 1.5f, labelPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Rebuilds the icon bitmap on every measure pass. A portrait drawable gets one eighth of
        // the width and keeps its aspect ratio; any other drawable gets one eighth of the height.
        iconResId?.let { resId ->
            val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
            val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
            val drawable = androidx.core.content.ContextCompat.getDrawable(context, resId)
            if (drawable != null) {
                iconBitmap = when {
                    drawable.intrinsicHeight > drawable.intrinsicWidth -> {
                        // For example, width 160 gives a 20 px wide bitmap; a 24×48 drawable then
                        // gets 48 × 20 / 24 = 40 px of height.
                        val bitmapWidth = (maxWidth / 8).coerceAtLeast(1)
                        Bitmap.createBitmap(bitmapWidth, drawable.intrinsicHeight * bitmapWidth / drawable.intrinsicWidth, Bitmap.Config.ARGB_8888)
                    }

                    else -> {
                        val bitmapHeight = (maxHeight / 8).coerceAtLeast(1)
                        Bitmap.createBitmap(drawable.intrinsicWidth * bitmapHeight / drawable.intrinsicHeight, bitmapHeight, Bitmap.Config.ARGB_8888)
                    }
                }
                iconBitmap?.let {
                    drawable.setBounds(0, 0, it.width, it.height)
                    val canvas = Canvas(it)
                    drawable.draw(canvas)
                }
            }
        }

        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)

        labelPaint.textSize = textSize
        // The fonts depend on whether the width exceeds `mediumWidth` and on `bigTextSizeAllowed`.
        // `valuePaint` is right-aligned and `maxPaint` is left-aligned, to match the placement in
        // `onDraw`.
        valuePaint = context.getTextPaint(
            when {
                maxWidth > mediumWidth && bigTextSizeAllowed -> R.attr.smUiFontHeading2Medium
                bigTextSizeAllowed -> R.attr.smUiFontHeading3Medium
                else -> R.attr.smUiFontCaption1Medium
            }
        ).apply {
            color = activeTextColor
            textAlign = Paint.Align.RIGHT
        }
        maxPaint = context.getTextPaint(
            when {
                maxWidth > mediumWidth && bigTextSizeAllowed -> R.attr.smUiFontCaption1Medium
                else -> R.attr.smUiFontCaption2Medium
            }
        ).apply {
            color = inactiveTextColor
            textAlign = Paint.Align.LEFT
        }

        // Same center formulas as `onDraw`, but computed from the measure spec sizes rather than
        // from the final width and height.
        val outerRadius = (maxWidth - paddingEnd - paddingStart) / 2 + paddingStart
        val centerY = (maxHeight - paddingBottom - paddingTop) / 2 + paddingTop

        // Keeps text clear of the icon (its width plus a margin) or, without an icon, of the
        // stroke.
        val offset = iconBitmap?.run { width + margin4InPixels } ?: strokeWidth.toFloat()
        fitTextSize(formatIntegerRu(progress), valuePaint, valueBounds, outerRadius - offset, centerY - offset)
        fitTextSize("${"/"} ${formatIntegerRu(max)}", maxPaint, maxBounds, outerRadius - offset, centerY - offset)
        if (label.indexOf(" ") != -1) {
            val firstLine = label.substring(0, label.indexOf(" "))
            val secondLine = label.substring(label.indexOf(" ") + 1)
            // Only the longer line by character count is fitted, against the full inner width. A
            // label without a space is never fitted here and keeps the base size.
            fitTextSize(if (firstLine.length > secondLine.length) firstLine else secondLine, labelPaint, labelBounds, (outerRadius - offset) * 2, centerY - offset)
        }
    }
}
