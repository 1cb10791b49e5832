/*
 * Draws a scrolling waveform of one amplitude column per second. The playback position stays fixed
 * at the horizontal center under a full-height marker, with the elapsed time to its left and the
 * total length to its right. setAmplitudes loads the data and its peak, positionMs (set from
 * outside) picks which columns are shown, and onMeasure supplies how many fit across the width.
 * Columns up to the position use the active color and later ones use the inactive color. Touches
 * go through a GestureDetector to AmplitudeGestureListener, which is given this view.
 */
package ru.belmevo.renlatra.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.GestureDetector
import android.view.View
import app.renlatra.DurationFormatter
import kz.belmevo.android.app.R
import app.listeners.AmplitudeGestureListener
import app.theme.getColorFromAttr
import app.theme.getTextPaint

@SuppressLint("ClickableViewAccessibility")
class DynamicAudioAmplitudeView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    
    private companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Milliseconds per amplitude column: onDraw divides positionMs by this to get a fractional
         * column index.
         */
        const val TIME_MS = 1000L
    }
    
    private val themeContext: ContextThemeWrapper by lazy {
        ContextThemeWrapper(this.context, R.style.SmUiAppTheme_Renlatra)
    }
    private val columnWidth: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.renlatra_amplitude_view_column_width)
    }
    private val activeColor: Int by lazy { getColorFromAttr(R.attr.colorOnPrimary, this.context) }
    private val nonActiveColor: Int by lazy {
        getColorFromAttr(R.attr.renlatraAmplitudeViewInactiveColor, themeContext)
    }
    private val margin8InPixels: Float by lazy {
        resources.getDimensionPixelSize(R.dimen.sm_ui_margin_8).toFloat()
    }

    private val columnVerticalMargin: Float by lazy {
        resources.getDimensionPixelSize(R.dimen.renlatra_amplitude_view_column_vertical_margin).toFloat()
    }

    private val textBounds: Rect = Rect()

    internal var pendingSeekTime: Long = -1L

    private var visibleColumnCount: Int = 0

    /**
     * Playback position in milliseconds. Changing it does not trigger a redraw by itself.
     */
    internal var positionMs = 0L

    /**
     * Index of the last amplitude (size - 1), refreshed by setAmplitudes.
     */
    internal var maxTimeIndex = 0L

    private val amplitudes: ArrayList<Float> = arrayListOf()

    /**
     * Denominator for column heights. It starts at 1, and after setAmplitudes it is never below
     * minAmplitude.
     */
    private var maxAmplitude = 1f

    private val minAmplitude = 0.1f

    private val timeFormatter = DurationFormatter()

    private val activePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = activeColor
    }

    private val nonActivePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = nonActiveColor
    }

    private val activeTextPaint: TextPaint = themeContext.getTextPaint(R.attr.smUiFontBody1Medium).apply {
        textAlign = Paint.Align.CENTER
        color = activeColor
    }

    private val nonActiveTextPaint: TextPaint = themeContext.getTextPaint(R.attr.smUiFontBody1Medium).apply {
        textAlign = Paint.Align.CENTER
        color = nonActiveColor
    }

    var onRewindStarted: () -> Unit = {}
    var onTimeScrolled: (Long) -> Unit = {}
    var onTimeFlinged: (Long) -> Unit = {}

    init {
        // The lambda reads gestureDetector only when a touch arrives, after construction has
        // finished, so the detector declared below is initialized by then.
        setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
    }

    private val gestureDetector = GestureDetector(this.context, AmplitudeGestureListener(this))

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each column takes a slot four columnWidths wide. For example, a 1080 px width with 6 px
        // columns gives 1080 / 24 = 45 visible columns.
        visibleColumnCount = (MeasureSpec.getSize(widthMeasureSpec) / (4 * columnWidth))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Until amplitudes are set, nothing is drawn, including the marker and the time labels.
        if (amplitudes.isEmpty()) return
        val top = paddingTop
        val start = paddingStart
        val chartWidth = width - paddingEnd
        val chartHeight = height - paddingBottom

        // Fractional column index: 2500 ms gives 2.5, and its integer part 2 is the column under
        // the marker.
        val sPosition = positionMs * 1f / TIME_MS
        val currentTimeInt = sPosition.toInt()

        // The window reaches half the visible count on each side of the current column, clamped to
        // 0 here and to the last index below. With 9 visible columns at 2.5, it spans 0 to 6.
        var indexAmplitude = ((currentTimeInt - visibleColumnCount / 2).takeIf { it >= 0 }
            ?: DEFAULT_INDEX)
        val endIndex = currentTimeInt + visibleColumnCount / 2

        val amplitudeEndIndex = if (endIndex > amplitudes.size - 1) {
            amplitudes.size - 1
        } else {
            endIndex
        }

        val centerX = (chartWidth - start) / 2
        val centerY = (chartHeight - top) / 2

        while (indexAmplitude <= amplitudeEndIndex) {
            // Column i is shifted from the center by 4 * columnWidth * (i - sPosition), so at 2.5
            // column 2 sits two columnWidths left of the marker. Each bar is centered vertically
            // and grows with amplitude / maxAmplitude: with no padding, a ratio of 1 spans 0.64 to
            // 1.36 of centerY and a ratio of 0 spans 0.96 to 1.04.
            canvas.drawRect(
                centerX - columnWidth / 2f + (columnWidth * 4 * (indexAmplitude - sPosition)),
                ((0.9f - amplitudes[indexAmplitude] / maxAmplitude) * centerY + 1.5f * centerY) / 2.5f,
                centerX + columnWidth / 2f + (columnWidth * 4 * (indexAmplitude - sPosition)),
                (chartHeight - (0.9f - amplitudes[indexAmplitude] / maxAmplitude) * centerY + 1.5f * centerY) / 2.5f,
                if (indexAmplitude > sPosition) nonActivePaint else activePaint,
            )
            indexAmplitude++
        }

        // Marker of the current position
        canvas.drawRect(
            centerX - columnWidth / 2f,
            top + columnVerticalMargin,
            centerX + columnWidth / 2f,
            chartHeight.toFloat() - columnVerticalMargin,
            activePaint
        )
        // sPosition is truncated to whole seconds. With centered alignment at centerX - width / 2
        // - margin, the text's right edge ends one margin left of the marker, and a baseline at
        // the text height keeps it at the top.
        val position = timeFormatter.formatDuration(sPosition.toLong())
        activeTextPaint.getTextBounds(
            position,
            DEFAULT_INDEX,
            position.length,
            textBounds
        )
        canvas.drawText(
            position,
            centerX - textBounds.width() / 2 - margin8InPixels,
            textBounds.height().toFloat(),
            activeTextPaint
        )

        // The total length is the column count, one unit per column. Its text starts one margin
        // right of the marker.
        val duration = timeFormatter.formatDuration(amplitudes.size.toLong())
        nonActiveTextPaint.getTextBounds(
            duration,
            DEFAULT_INDEX,
            duration.length,
            textBounds
        )
        canvas.drawText(
            duration,
            centerX + textBounds.width() / 2 + margin8InPixels,
            textBounds.height().toFloat(),
            nonActiveTextPaint
        )
    }
    
    /**
     * Copies the list, so later changes to the caller's list do not reach the view. The list must
     * not be empty, because max() throws NoSuchElementException on an empty list. Peaks below
     * minAmplitude are raised to it: a clip peaking at 0.05 is scaled against 0.1, so its ratios
     * top out at 0.5 instead of 1.
     */
    fun setAmplitudes(amplitudes: List<Float>) {
        this.amplitudes.clear()
        this.amplitudes.addAll(amplitudes)
        maxTimeIndex = amplitudes.size - 1L
        val largestAmplitude = amplitudes.max()
        maxAmplitude = if (largestAmplitude < minAmplitude) minAmplitude else largestAmplitude
        invalidate()
    }
}
