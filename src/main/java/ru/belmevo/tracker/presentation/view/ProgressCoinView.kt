/*
 * Draws a progress "coin" in the bottom square of the view: a shadow circle, a smaller fill
 * circle, a ring that is either split into segments or drawn as one arc, an optional centred
 * label, and optional bitmaps at the top and centre. onMeasure derives all sizes from the measured
 * width. setupCoin sets colours, label, icons, progress and segment count from a ProgressCoin, and
 * onDraw reads those fields on the next draw pass.
 */
package ru.belmevo.tracker.presentation.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.toBitmap
import kz.belmevo.android.app.R
import app.statistic.model.ProgressCoin
import app.theme.getColorFromAttr
import app.theme.getDrawable

class ProgressCoinView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    /**
     * Kept lazy so the themed wrapper is created once, on first use by the trackPaint and
     * labelPaint initializers.
     */
    private val themeContextLazy = lazy { ContextThemeWrapper(context, R.style.TrackerAppTheme) }
    private val themeContext by themeContextLazy

    /**
     * These three stay zero until onMeasure runs, so nothing visible is drawn before measurement.
     */
    private var coinSize = 0f
    private var fillSize = 0f
    private var strokeWidth = 0f
    private var label: String? = null
    private var topIcon: Bitmap? = null
    private var centerIcon: Bitmap? = null
    private var progress: Float = 0f
    /**
     * Null selects the continuous arc in onDraw, and any value selects the segmented ring.
     */
    private var segmentCount: Int? = null

    private val arcBounds: RectF = RectF()
    private val textBounds: Rect = Rect()
    private val coinPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorFromAttr(R.attr.smUiColorOnBackgroundDarkSecondary, themeContext)
        style = Paint.Style.STROKE
        // Set after color, so it overrides the alpha of the theme colour and makes the track half
        // transparent.
        alpha = 128
    }

    /**
     * Takes the paint of a text view that is never shown, so the label gets the typeface and size
     * of the caption style.
     */
    private val labelPaint: TextPaint = run {
        val textView = AppCompatTextView(themeContext)
        textView.setTextAppearance(R.style.SmUiFont_Caption_1_Black)
        return@run textView.paint.apply {
            textAlign = Paint.Align.CENTER
            color = getColorFromAttr(R.attr.colorOnPrimary, context)
        }
    }

    override fun onDraw(canvas: Canvas) {
        with(canvas) {
            super.onDraw(this)
            // The coin fills the bottom coinSize square. For example, at width 100 and height 140
            // the centre is (50, 90) with radius 50.
            drawCircle(
                coinSize / 2f,
                measuredHeight.toFloat() - coinSize + coinSize / 2f,
                coinSize / 2f,
                coinPaint
            )
            // Bottom-aligned with the coin rather than concentric. With width 100, fillSize is 87
            // and the centre y is 96.5, so a crescent of coinPaint shows above it.
            drawCircle(
                coinSize / 2f,
                measuredHeight.toFloat() - fillSize + fillSize / 2,
                fillSize / 2f,
                fillPaint
            )

            // Stroke widths are reapplied on each draw because onMeasure can change them.
            trackPaint.strokeWidth = strokeWidth
            progressPaint.strokeWidth = strokeWidth

            // Inset by half the stroke so the stroke stays inside the coin square.
            arcBounds.set(
                strokeWidth / 2,
                measuredHeight.toFloat() - coinSize + strokeWidth / 2,
                measuredWidth.toFloat() - strokeWidth / 2,
                measuredHeight.toFloat() - strokeWidth / 2
            )

            if (segmentCount != null) {
                segmentCount?.let { segments ->
                    val segmentsFloat = segments.toFloat()
                    // With 4 segments each one spans 90°, and it is drawn as 84° so the margin
                    // leaves a 6° gap. The first segment starts at the top.
                    val segmentLength = 360 / segmentsFloat
                    val segmentMargin = 6f
                    var segmentStartAngle = -90f
                    // Segment i is lit when (i+1)/segments <= progress. At progress 0.5 with 4
                    // segments, the first two are lit.
                    repeat(times = segments) { i ->
                        drawArc(
                            arcBounds,
                            segmentStartAngle,
                            segmentLength - segmentMargin,
                            false,
                            if ((i + 1) / segmentsFloat <= progress) progressPaint else trackPaint
                        )
                        segmentStartAngle += segmentLength
                    }
                }
            } else {
                progressPaint.strokeCap = Paint.Cap.ROUND
                drawCircle(
                    measuredWidth / 2f,
                    measuredHeight.toFloat() - coinSize / 2f,
                    measuredWidth / 2f - strokeWidth / 2,
                    trackPaint
                )
                // Progress without segments is shown rounded down to quarter steps
                val progressValue = progress.toDouble()
                // A sweep of progress 0.6 gives 0.6 - 0.1 = 0.5, which is 180°.
                drawArc(
                    arcBounds,
                    -90f,
                    ((progressValue - progressValue % 0.25) * 360).toFloat(),
                    false,
                    progressPaint
                )
            }

            label?.let { title ->
                val length = title.length
                labelPaint.getTextBounds(
                    title,
                    0,
                    length,
                    textBounds
                )
                // Moving the baseline down by half the text height centres the glyphs on the
                // coin's centre.
                drawText(
                    title,
                    measuredWidth / 2f,
                    measuredHeight.toFloat() - coinSize / 2f + textBounds.height() / 2f,
                    labelPaint
                )
            }

            topIcon?.run {
                // Drawn against the top edge of the view, centred horizontally.
                drawBitmap(
                    this,
                    measuredWidth / 2f - width / 2f,
                    0f,
                    null
                )
            }

            centerIcon?.run {
                // Centred in the whole view, not in the coin square.
                drawBitmap(
                    this,
                    measuredWidth / 2f - width / 2f,
                    measuredHeight / 2f - height / 2f,
                    null
                )
            }
        }
    }

    /**
     * Height comes from the normal measurement, and all drawing sizes scale with the width only.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        coinSize = measuredWidth.toFloat()
        fillSize = measuredWidth * 0.87f
        strokeWidth = measuredWidth * 0.06f
    }

    fun setupCoin(coinInfo: ProgressCoin) {
        val isReached = coinInfo.isCompleted

        // Each colour below picks a light or dark attribute depending on whether the coin is
        // completed.
        coinPaint.color = getColorFromAttr(
            if (isReached) R.attr.trackerDashboardCoinShadowLight else R.attr.trackerDashboardCoinShadowDark,
            themeContext
        )

        fillPaint.color = getColorFromAttr(
            if (isReached) R.attr.trackerDashboardCoinBackgroundLight else R.attr.trackerDividerColor,
            themeContext
        )

        progressPaint.color = getColorFromAttr(
            if (isReached) R.attr.trackerDashboardCoinFilledProgress else R.attr.trackerDashboardCoinBackgroundLight,
            themeContext
        )

        // The shadow takes the coin colour as it stands here, before the override further down.
        // The label shadow therefore keeps the first choice.
        labelPaint.setShadowLayer(
            .1f,
            0f,
            resources.getDimensionPixelSize(R.dimen.tracker_dashboard_coin_text_shadow_dy)
                .toFloat(),
            coinPaint.color
        )

        label = coinInfo.reward
            ?.toString()


        val iconResId = coinInfo.aboveIconRes

        // If either the resource id or the drawable is null, topIcon is null and onDraw skips it.
        topIcon = iconResId?.run {
            getDrawable(iconResId, context)?.run {
                toBitmap()
            }
        }

        val backIconResId = coinInfo.innerImageRes

        // An incomplete coin that has an inner image gets the divider colour for its shadow
        // circle, which replaces the choice made above.
        if (backIconResId != null && !isReached) {
            coinPaint.color = getColorFromAttr(
                R.attr.trackerDividerColor,
                themeContext
            )
        }

        centerIcon = backIconResId?.run {
            getDrawable(backIconResId, context)?.run {
                toBitmap()
            }
        }

        // Treated as a fraction, since onDraw compares it with segment fractions and multiplies it
        // by 360.
        progress = coinInfo.progress
        segmentCount = coinInfo.progressSteps
    }
}
