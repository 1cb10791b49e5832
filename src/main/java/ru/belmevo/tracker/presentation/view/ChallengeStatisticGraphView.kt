/*
 * Draws a horizontally scrollable bar chart with one column slot per calendar day, counted from
 * the first data point's date, and a value axis on the right edge. On measure, the view takes its
 * width, then computes the scroll range and each item's x position from dataPoints. onDraw uses
 * those positions with scrollX to draw only the visible columns, the month labels, the border and
 * dashed reference lines, and the axis text. Colors come from theme attributes and are then
 * overridden by styled XML attributes. Callers fill dataPoints, minValue and maxValue, and must
 * set dateFormatter before any draw that shows a point.
 */
package ru.belmevo.tracker.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.View
import chart.ChallengeGraphAttrs
import format.formatOneDecimalTrimmed
import tracker.graph.GraphGestureListener
import tracker.graph.GraphItem
import tracker.graph.GraphTouchListener
import kz.belmevo.android.app.R
import y0.ChallengeChartStyle
import app.theme.getColorFromAttr
import app.theme.getTextPaint
import tracker.DateFormatter
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class ChallengeStatisticGraphView : View {

    /**
     * Theme colors are assigned first, then setupAttributes may override the four mutable colors
     * from XML. The empty-column and background colors come only from the theme.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0, 0) {
        monthTextColor = getColorFromAttr(R.attr.colorOnBackground, context)
        textColor = getColorFromAttr(android.R.attr.textColorSecondary, context)
        lineColor = getColorFromAttr(R.attr.smUiReplyDividerColor, context)
        columnColor = getColorFromAttr(R.attr.colorOnSecondary, context)
        emptyColumnColor = getColorFromAttr(R.attr.smUiColorInputBackgroundSecondary, context)
        backgroundColor = getColorFromAttr(R.attr.colorSurface, context)
        val lineWidth = resources.getDimensionPixelSize(R.dimen.tracker_challenge_statistic_graph_line_width).toFloat()
        emptyColumnHeight =
            resources.getDimensionPixelSize(R.dimen.tracker_challenge_statistic_graph_empty_column_height).toFloat()
        axisTextPaint = getTextPaint(R.attr.smUiFontCaption2Medium, context)
        dayTextPaint = getTextPaint(R.attr.smUiFontCaption1Regular, context).apply {
            textAlign = Paint.Align.CENTER
        }
        dateTextPaint = getTextPaint(R.attr.smUiFontBody2Regular, context)
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = lineWidth
        }
        dashedLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = lineWidth
            // Dashes are 12 px drawn and 7 px skipped, with no phase offset.
            pathEffect = DashPathEffect(floatArrayOf(12f, 7f), 0f)
        }
        gestureDetector = GestureDetector(context, GraphGestureListener(this))
        // The TypedArray must be recycled, and the finally block recycles it even if
        // setupAttributes throws.
        val attributes = context.theme.obtainStyledAttributes(attributeSet, ChallengeGraphAttrs.attributes, 0, 0)
        try {
            setupAttributes(attributes)
        } finally {
            attributes.recycle()
        }
        setOnTouchListener(GraphTouchListener(this))
    }

    /**
     * onMeasure always reports this fixed height and ignores heightMeasureSpec.
     */
    private val viewHeight by lazy { resources.getDimensionPixelSize(R.dimen.tracker_challenge_statistic_graph_default_height) }

    private val columnWidth by lazy {
        resources.getDimensionPixelSize(R.dimen.tracker_challenge_statistic_graph_column_width).toFloat()
    }

    private val columnCorners by lazy {
        resources.getDimensionPixelSize(R.dimen.tracker_challenge_statistic_graph_column_corner).toFloat()
    }

    private val margin32InPixels by lazy { resources.getDimensionPixelSize(R.dimen.tracker_margin_32).toFloat() }

    private val margin16InPixels by lazy { resources.getDimensionPixelSize(R.dimen.tracker_margin_16).toFloat() }

    private val margin8InPixels by lazy { resources.getDimensionPixelSize(R.dimen.tracker_margin_8).toFloat() }

    /**
     * This is the width left for columns once the end padding, a 16 margin, the axis text width
     * and an 8 margin are removed. For example, 1080 - 0 - 16 - 40 - 8 = 1016.
     */
    private val visibleGraphWidth: Float
        get() = viewWidth - paddingEnd - margin16InPixels - axisTextBounds.width() - margin8InPixels

    private val emptyColumnHeight: Float

    val axisTextPaint: TextPaint

    val axisTextBounds = Rect()

    val maxValueTextBounds = Rect()

    val minValueTextBounds = Rect()

    val dayTextBounds = Rect()

    private val tempTextBounds = Rect()

    val dayTextPaint: TextPaint

    private val dateTextBounds = Rect()

    val dateTextPaint: TextPaint

    val labelBounds = Rect()

    private val linePaint: Paint

    private val dashedLinePaint: Paint

    private val columnPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val emptyColumnPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    val gestureDetector: GestureDetector

    private var monthTextColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private var textColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private var lineColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private var columnColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val emptyColumnColor: Int

    private val backgroundColor: Int

    lateinit var dateFormatter: DateFormatter

    var chartStyle: ChallengeChartStyle? = null

    /**
     * Day offsets are counted from the first list entry, so an item dated earlier than it gets a
     * negative offset. An empty list falls back to today.
     */
    private val firstDate: LocalDate
        get() = dataPoints.firstOrNull()?.date ?: LocalDate.now()

    private var viewWidth = 0

    var minValue: Float = 0f

    var maxValue: Float = 0f

    var maxScrollX = 0f

    var scrollStep = 0f

    /**
     * layoutColumns writes xPosition into these items, so the list must be laid out again after it
     * changes.
     */
    val dataPoints = mutableListOf<GraphItem>()

    /**
     * shownMonths and labelPoints are per-draw scratch collections, cleared at the start of every
     * onDraw.
     */
    private val shownMonths = mutableSetOf<Int>()

    private val labelPoints = mutableListOf<GraphItem>()

    private fun setupAttributes(attr: TypedArray) {
        monthTextColor = attr.getColor(2, getColorFromAttr(R.attr.colorOnBackground, context))
        textColor = attr.getColor(3, getColorFromAttr(android.R.attr.textColorSecondary, context))
        lineColor = attr.getColor(1, getColorFromAttr(R.attr.smUiReplyDividerColor, context))
        columnColor = attr.getColor(0, getColorFromAttr(R.attr.colorOnSecondary, context))
    }

    /**
     * The window is in content coordinates, from scrollX to scrollX + visibleGraphWidth, widened
     * by half a column on each side so partly visible columns still draw. With scrollX 100, width
     * 1016 and column 20, the window is 90..1126.
     */
    private fun isPointVisible(point: GraphItem): Boolean {
        val leftEdge = scrollX - (columnWidth / 2)
        val rightEdge = scrollX + visibleGraphWidth + (columnWidth / 2)
        return point.xPosition in leftEdge..rightEdge
    }

    /**
     * dayCount spans the first date to the latest date, gaps included. Each day takes a column
     * plus a column-wide gap, without the trailing gap, plus 16 margins at both ends. Three days
     * with column 20 give 60 + 32 + 40 = 132, so maxScrollX is 132 - 1016 = -884. An empty list
     * gives a total width of 12.
     */
    fun updateScrollRange() {
        val dayCount = dataPoints.maxOfOrNull { ChronoUnit.DAYS.between(firstDate, it.date).toInt() + 1 } ?: 0
        val totalWidth =
            dayCount * columnWidth + 2 * margin16InPixels + (dayCount - 1) * columnWidth
        maxScrollX = totalWidth - visibleGraphWidth
    }

    /**
     * The x value is a column center at a pitch of two column widths per day, after the left
     * margin. Offset 2 with column 20 and margin 16 gives 80 + 16 + 10 = 106.
     */
    fun layoutColumns() {
        dataPoints.forEach { item ->
            val dayOffset = ChronoUnit.DAYS.between(firstDate, item.date).toInt()
            item.xPosition = (columnWidth + columnWidth) * dayOffset + margin16InPixels + columnWidth / 2
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Paints are recolored on every draw, so a color setter's invalidate shows the new color
        // on the next frame.
        dateTextPaint.color = monthTextColor
        dayTextPaint.color = textColor
        axisTextPaint.color = textColor
        linePaint.color = lineColor
        dashedLinePaint.color = lineColor
        columnPaint.color = columnColor
        emptyColumnPaint.color = emptyColumnColor
        backgroundPaint.color = backgroundColor

        val topY = paddingTop.toFloat()
        // With maxScrollX -884 and viewWidth 1080, leftX is -1964, so the dashed lines start that
        // far left.
        val leftX = min(paddingStart.toFloat(), maxScrollX - viewWidth)
        val bottomY = height - paddingBottom - dateTextBounds.height() - margin32InPixels
        val rightX = scrollX + visibleGraphWidth

        // The maxValue line sits one fifth of the plot height below the top, pushed down by the
        // label height. With top 0, bottom 500 and label 30, midY is 130, graphHeight is 370 and
        // lower is 315, halfway between midY and bottomY.
        val midY = topY + (bottomY - topY) / 2.5f / 2f + labelBounds.height()
        val graphHeight = bottomY - midY
        val lower = bottomY - graphHeight / 2

        // Labels like January, February, and so on.
        shownMonths.clear()
        labelPoints.clear()
        // Visible points are taken in list order, and the first one of each month number becomes a
        // label point. Matching uses monthValue only, so the same month in different years counts
        // once.
        dataPoints.forEach { point ->
            if (isPointVisible(point)) {
                val month = point.date.monthValue
                if (!shownMonths.contains(month)) {
                    labelPoints += point
                    shownMonths += month
                }
            }
        }
        // This is a y baseline, used only when a single month is visible.
        val initialX = topY + labelBounds.height()
        if (labelPoints.isNotEmpty()) {
            val currentLabel = labelPoints.first()
            val nextLabel = labelPoints.getOrNull(1)
            val startX = scrollX + margin16InPixels
            val currentMonthName = dateFormatter.formatMonthName(currentLabel.date)
            val shortMonthName = dateFormatter.formatShortMonth(currentLabel.date)
            val currentMonthNameWidth = dateTextPaint.measureText(currentMonthName)
            if (nextLabel == null) {
                canvas.drawText(currentMonthName, startX, initialX, dateTextPaint)
            } else {
                val nextMonthName = dateFormatter.formatMonthName(nextLabel.date)
                // The next month's name starts at the left edge of its first column, but never
                // left of the visible start.
                val currentLabelX = max(nextLabel.xPosition - columnWidth / 2, startX)
                canvas.drawText(nextMonthName, currentLabelX, labelBounds.height().toFloat(), dateTextPaint)
                // The earlier month keeps the left edge while its width plus 16 still fits before
                // the next label; otherwise it is pushed left. With start 116, next label at 200
                // and width 90, 222 > 200, so x becomes 200 - 90 - 16 = 94.
                val previousLabelX =
                    if (currentLabelX > startX + currentMonthNameWidth + margin16InPixels) { startX }
                    else { currentLabelX - currentMonthNameWidth - margin16InPixels }
                // A second label point means two distinct visible months, so dataPoints[1] exists.
                // The short name is used when the first two items differ in month, and it is then
                // shifted right by its own width.
                val monthName = if (dataPoints[0].date.month == dataPoints[1].date.month) currentMonthName else shortMonthName
                val previousNameWidth = dateTextPaint.measureText(monthName)
                canvas.drawText(
                    monthName,
                    if (dataPoints[0].date.month == dataPoints[1].date.month) previousLabelX else previousLabelX + previousNameWidth,
                    labelBounds.height().toFloat(),
                    dateTextPaint
                )
            }
        }

        // Vertical border line
        canvas.drawLine(rightX, topY, rightX, bottomY, linePaint)

        // Upper dashed line (maximum value)
        canvas.drawLine(leftX, midY, rightX, midY, dashedLinePaint)

        // Middle dashed line
        canvas.drawLine(leftX, lower, rightX, lower, dashedLinePaint)

        // Day numbers share a fixed baseline 16 px above the bottom of the view height.
        dataPoints.forEach { point ->
            if (isPointVisible(point)) {
                canvas.drawText(point.date.dayOfMonth.toString(), point.xPosition, viewHeight - margin16InPixels, dayTextPaint)

                val barX = point.xPosition
                val valueLong = point.valueLong
                // Missing or zero values are drawn as a short placeholder column.
                val barHeight = if (valueLong != null) {
                    if (valueLong == 0L) emptyColumnHeight else valueLong.toFloat() / maxValue * graphHeight
                } else {
                    val valueFloat = point.valueFloat
                    if (valueFloat == null || valueFloat == 0f) emptyColumnHeight else valueFloat / maxValue * graphHeight
                }
                // Equality is checked on the height, so a nonzero value that scales to exactly
                // emptyColumnHeight also draws as a placeholder.
                val isEmptyColumn = barHeight == emptyColumnHeight
                val barTop = bottomY - barHeight
                val barLeft = barX - columnWidth / 2
                val barRight = barX + columnWidth / 2

                // Placeholder columns get square corners and the empty-column color.
                val cornerRadius = if (isEmptyColumn) 0f else columnCorners
                val columnStyle = if (isEmptyColumn) emptyColumnPaint else columnPaint

                canvas.drawRoundRect(
                    barLeft,
                    barTop,
                    barRight,
                    bottomY,
                    cornerRadius,
                    cornerRadius,
                    columnStyle,
                )
            }
        }

        // Background behind the value labels right of the border line
        canvas.drawRect(rightX, 0f, viewWidth + scrollX.toFloat(), height.toFloat(), backgroundPaint)
        // Axis text is drawn after the background rectangle that covers columns past the border.
        // Its baselines are the bottom, the lower line and midY, placed 8 px right of the border,
        // and rightX includes scrollX so the text stays fixed on screen.
        canvas.drawText("0", rightX + margin8InPixels, bottomY, axisTextPaint)
        canvas.drawText(minValue.formatOneDecimalTrimmed(), rightX + margin8InPixels, lower, axisTextPaint)
        canvas.drawText(maxValue.formatOneDecimalTrimmed(), rightX + margin8InPixels, midY, axisTextPaint)
    }

    /**
     * The width comes from the spec size whatever its mode, and the scroll range and column
     * positions are recomputed on each measure. Both public methods can also be called directly
     * after the data changes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        updateScrollRange()
        layoutColumns()
        setMeasuredDimension(viewWidth, viewHeight)
    }

    companion object {
        const val ZERO = 0
    }
}
