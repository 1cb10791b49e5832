/*
 * Custom view that draws a horizontally scrollable bar chart of dated items. Each item gets a
 * column, a day caption below it and a value text above it. Month labels across the top name the
 * first two months in view. submitList stores the items and their maximum value, onMeasure records
 * the width and fills maxScrollX and each item's xPosition, and onDraw reads these together with
 * scrollX. Touch goes to ChartTouchListener and gestureDetector, which are both given this view.
 */
package ru.belmevo.profile.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.View
import bs0.BarChartItem
import bs0.ChartGestureListener
import comparison.ChartTouchListener
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.max
import kz.belmevo.android.app.R
import y0.ChallengeChartStyle as MonthCommunicator
import app.theme.getColorFromAttr
import app.theme.getTextPaint

@SuppressLint("ClickableViewAccessibility")
class BarChartView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    private val barChartHeight = resources.getDimensionPixelOffset(R.dimen.bar_chart_height)

    private val columnWidth = resources.getDimensionPixelSize(R.dimen.bar_chart_column_width)
    private val columnSpace = resources.getDimensionPixelOffset(R.dimen.bar_chart_column_space)
    private val columnMinHeight =
        resources.getDimensionPixelOffset(R.dimen.bar_chart_column_min_height)
    private val columnMaxHeight =
        resources.getDimensionPixelOffset(R.dimen.bar_chart_column_max_height)
    private val columnBottomMargin =
        resources.getDimensionPixelOffset(R.dimen.bar_chart_column_bottom_margin)
    private val columnCornerRadius = resources.getDimension(R.dimen.bar_chart_column_corner_radius)
    private val valueBottomMargin =
        resources.getDimensionPixelSize(R.dimen.bar_chart_column_value_bottom_margin)
    private val labelColumnOffset =
        resources.getDimensionPixelOffset(R.dimen.bar_chart_label_column_offset)
    private val captionBottomMargin =
        resources.getDimensionPixelOffset(R.dimen.bar_chart_caption_bottom_margin)
    private val margin = resources.getDimensionPixelOffset(R.dimen.sm_ui_margin_16)
    private val monthSpace = resources.getDimensionPixelOffset(R.dimen.bar_chart_month_space)

    private val bodyPaint = getTextPaint(R.attr.smUiFontBody2Regular, context)
    private val secondaryTextColor = getColorFromAttr(android.R.attr.textColorSecondary, context)
    private val dividerColor = getColorFromAttr(R.attr.smUiDividerColor, context)
    private val captionPaint = getTextPaint(R.attr.smUiFontCaption1Regular, context)
    private val primaryColor = getColorFromAttr(android.R.attr.colorPrimary, context)
    private val accentDividerColor = getColorFromAttr(R.attr.smUiDividerColor, context)

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()

    /**
     * Column heights scale against this value; it is 0 after an empty list.
     */
    var maxValue = 0

    /**
     * Column positions are counted in days from this date, so the first item's date anchors the
     * axis.
     */
    private val firstDate get() = items.firstOrNull()?.date ?: LocalDate.now()

    /**
     * Rebuilt on every draw: the month numbers already seen among visible items, and the first
     * visible item of each such month in item order.
     */
    private val shownMonths = mutableSetOf<Int>()
    private val monthStartItems = mutableListOf<BarChartItem>()

    /**
     * Content width minus view width; negative when all columns fit in the view.
     */
    var maxScrollX = 0F
        private set
    /**
     * Stays 0 until the first onMeasure, so scroll limit and drawing ranges are only right after
     * measuring.
     */
    private var viewWidth = 0

    // The last item of a complete month gets the short month label
    private fun formatLabel(item: BarChartItem): String =
        if (item == items.lastOrNull() && item.date.dayOfMonth == item.date.lengthOfMonth()) {
            item.shortMonth
        } else {
            item.month
        }

    val gestureDetector = GestureDetector(context, ChartGestureListener(this))

    var scrollOffset = 0F

    val items = mutableListOf<BarChartItem>()

    var selectionListener: MonthCommunicator? = null

    init {
        setOnTouchListener(ChartTouchListener(this, 1))
    }

    /** Shows these columns; the highest value sets the full column height. */
    fun submitList(list: List<BarChartItem>) {
        // Neither positions nor the scroll limit are recomputed here; they change only in
        // onMeasure or through layoutColumns and updateScrollLimit.
        items.clear()
        items.addAll(list)
        maxValue = list.maxOfOrNull { it.value } ?: 0
    }

    /**
     * For example, 10 items with columnWidth 20, columnSpace 8, margin 16 and viewWidth 300 give
     * 200 + 32 + 72 - 300 = 4 pixels of scroll.
     */
    fun updateScrollLimit() {
        val itemsCount = items.size
        val maxOffset = (itemsCount * columnWidth + margin * 2) +
            ((itemsCount - 1) * columnSpace) - viewWidth
        maxScrollX = maxOffset.toFloat()
    }

    /**
     * Columns are spaced by calendar days, not by list index, so missing dates leave gaps; an item
     * 3 days after the first, with margin 16, space 8 and width 20, gets center 16 + 3 * 28 + 10 =
     * 110.
     */
    fun layoutColumns() {
        items.forEach { item ->
            val i = ChronoUnit.DAYS.between(firstDate, item.date).toInt()
            item.xPosition = margin + i * (columnSpace + columnWidth) + (columnWidth / 2)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        shownMonths.clear()
        monthStartItems.clear()

        for (item in items) {
            // Keeps items whose center lies within one column width beyond either edge of the
            // visible area.
            if ((item.xPosition - scrollX) in -columnWidth..viewWidth + columnWidth) {
                val month = item.date.monthValue
                if (!shownMonths.contains(month)) {
                    shownMonths.add(month)
                    monthStartItems.add(item)
                }
            }
        }

        if (monthStartItems.isNotEmpty()) {
            // The label's text height is used as the baseline, so label tops sit near the top of
            // the view.
            val labelY = formatLabel(items.first()).let {
                bodyPaint.getTextBounds(it, 0, it.length, textBounds)
                textBounds.height().toFloat()
            }
            // startX is in content coordinates, so it keeps labels pinned to the visible left edge
            // while scrolling.
            val startX = margin + scrollX.toFloat()

            val leftWidth = monthStartItems.first().let { monthLabel ->
                val text = formatLabel(monthLabel)
                bodyPaint.getTextBounds(text, 0, text.length, textBounds)
                bodyPaint.measureText(text)
            }
            // At most two month labels are drawn: the first and second months found among visible
            // items.
            val rightItem = monthStartItems.getOrNull(1)

            if (rightItem != null) {
                val rightText = formatLabel(rightItem)
                val preRightX =
                    (rightItem.xPosition - columnWidth / 2 - labelColumnOffset).toFloat()
                val rightX = max(preRightX, startX)
                bodyPaint.getTextBounds(rightText, 0, rightText.length, textBounds)
                canvas.drawText(rightText, rightX, labelY, bodyPaint)

                // The left label stays at startX while its width plus monthSpace fits before the
                // right label; otherwise it is pushed left ahead of it and slides out of view.
                val leftX = if (rightX > startX + leftWidth + monthSpace) {
                    startX
                } else {
                    rightX - monthSpace - leftWidth
                }

                val leftText = formatLabel(monthStartItems.first())
                canvas.drawText(leftText, leftX, labelY, bodyPaint)
            } else {
                val text = formatLabel(monthStartItems.first())
                canvas.drawText(text, startX, labelY, bodyPaint)
            }
        }

        items.forEach { item ->
            val visibilityOffset = scrollX - viewWidth
            if (visibilityOffset >= item.xPosition || item.xPosition >= scrollX + viewWidth * 2)
                return@forEach

            // caption
            val caption = item.dayText
            val captionWidth = captionPaint.measureText(caption)
            // This color applies to the caption only; it is replaced below before the value text
            // is drawn.
            captionPaint.color = secondaryTextColor
            val captionX = item.xPosition - captionWidth / 2
            canvas.drawText(caption, captionX, barChartHeight.toFloat() - captionBottomMargin, captionPaint)

            // column
            val columnX = item.xPosition
            var columnY = columnMinHeight
            // Items equal to DEFAULT_VALUE draw a minimum-height column in divider colors, and
            // their value text uses dividerColor.
            if (item.value == DEFAULT_VALUE) {
                fillPaint.color = accentDividerColor
                captionPaint.color = dividerColor
            } else {
                fillPaint.color = primaryColor
                captionPaint.color = secondaryTextColor
                // For example, value 5 with maxValue 20 and columnMaxHeight 100 gives 25 pixels,
                // raised to columnMinHeight if smaller.
                columnY =
                    max(((item.value.toFloat() / maxValue) * columnMaxHeight).toInt(), columnY)
            }

            val columnBottom = barChartHeight - columnBottomMargin
            // Columns grow upward from a fixed bottom line above the captions.
            val columnTop = columnBottom - columnY
            canvas.drawRoundRect(
                (columnX - columnWidth / 2).toFloat(),
                columnTop.toFloat(),
                (columnX + columnWidth / 2).toFloat(),
                columnBottom.toFloat(),
                columnCornerRadius,
                columnCornerRadius,
                fillPaint
            )

            val value = item.valueText
            val valueX = item.xPosition - captionPaint.measureText(value) / 2
            // The value text's baseline sits valueBottomMargin above the column top, so it moves
            // with the column height.
            val valueY = columnTop - valueBottomMargin
            canvas.drawText(value, valueX, valueY.toFloat(), captionPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)

        viewWidth = width
        updateScrollLimit()
        layoutColumns()

        // Height is always barChartHeight, whatever the height spec asks for.
        setMeasuredDimension(width, barChartHeight)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
