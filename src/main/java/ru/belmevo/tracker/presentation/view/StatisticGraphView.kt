/*
 * Draws a bar chart of statistic values for a chosen period and lets the user select one column by
 * tapping it. Callers fill columns, columnEntries, maxValue, midValue and periodType, and set
 * onSelectColumn. onDraw lays out the right-hand value axis, two dashed grid lines and the bars,
 * writing each bar's pixel bounds back into its CoordinatesItem. The touch listener then hit-tests
 * those stored bounds, so a tap only works after at least one draw pass. Selection state is shared
 * between the StatisticItem.selected flags, selectedColumn and hasSelection, and it decides which
 * bars use the accent colour.
 */
package ru.belmevo.tracker.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.format.RuIntegerFormat
import extensions.capitalizeFirstLetter as capitalizeFirst
import app.math.round
import app.theme.getColorFromAttr
import app.theme.getTextPaint
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kz.belmevo.android.app.R
import ru.belmevo.tracker.data.model.PeriodType
import tracker.graph.CoordinatesItem
import tracker.graph.StatisticItem

@SuppressLint("ClickableViewAccessibility")
class StatisticGraphView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    companion object {
        const val NO_SELECTION = 0
    }

    private val defaultHeight by lazy {
        resources.getDimensionPixelSize(R.dimen.tracker_stat_graph_default_height)
    }
    private val margin32InPixels by lazy {
        resources.getDimensionPixelSize(R.dimen.tracker_margin_32).toFloat()
    }
    private val margin16InPixels by lazy {
        resources.getDimensionPixelSize(R.dimen.tracker_margin_16).toFloat()
    }
    private val margin8InPixels by lazy {
        resources.getDimensionPixelSize(R.dimen.tracker_margin_8).toFloat()
    }
    private val margin4InPixels by lazy {
        resources.getDimensionPixelSize(R.dimen.tracker_margin_4).toFloat()
    }
    /**
     * Read once on first access, so for the life of the view a bar is drawn as future if its date
     * is later than the day the view first drew.
     */
    private val currentDate: LocalDate by lazy {
        LocalDate.now()
    }
    private var graphScale = 0f

    private val cornersMonth by lazy {
        CornerPathEffect(
            resources.getDimensionPixelSize(R.dimen.tracker_stat_graph_column_corner_month)
                .toFloat()
        )
    }
    private val cornersWeek by lazy {
        CornerPathEffect(
            resources.getDimensionPixelSize(R.dimen.tracker_stat_graph_column_corner_week)
                .toFloat()
        )
    }
    private val cornersYear by lazy {
        CornerPathEffect(
            resources.getDimensionPixelSize(R.dimen.tracker_stat_graph_column_corner_year)
                .toFloat()
        )
    }
    private val cornersEmpty by lazy {
        CornerPathEffect(
            resources.getDimensionPixelSize(R.dimen.tracker_stat_graph_empty_corner)
                .toFloat()
        )
    }
    private val columnColor = getColorFromAttr(R.attr.colorOnSecondary, context)
    private val trackColor = getColorFromAttr(R.attr.smUiColorTrack, context)

    /**
     * Only maxValue scales the bar heights; midValue is just printed at the halfway grid line, so
     * the caller must keep it consistent with maxValue.
     */
    var maxValue = 0
    var midValue = 0

    private var columnWidth = 0f
    private var selectedColumn: StatisticItem? = null
    /**
     * When false, every non-empty, non-future bar uses columnColor; when true, only the bar
     * flagged selected does, and the rest use trackColor.
     */
    var hasSelection: Boolean = false

    /**
     * Keys must be the same StatisticItem instances held in columns, because onDraw fills
     * coordinates only for entries it finds under those keys.
     */
    val columnEntries: MutableMap<StatisticItem, CoordinatesItem> = mutableMapOf()
    val columns: MutableList<StatisticItem> = mutableListOf()
    /**
     * Must be assigned before the first tap that selects a column, otherwise reading the lateinit
     * property throws.
     */
    lateinit var onSelectColumn: (StatisticItem) -> Unit
    var periodType = PeriodType.WEEK

    private val labelPaint = getTextPaint(R.attr.smUiFontCaption1Regular, context).apply {
        color = getColorFromAttr(android.R.attr.textColorSecondary, context)
        textAlign = Paint.Align.CENTER
    }

    private val labelBounds = Rect()

    private val valuePaint = getTextPaint(R.attr.smUiFontCaption2Medium, context).apply {
        color = getColorFromAttr(android.R.attr.textColorSecondary, context)
    }

    private val valueBounds = Rect()
    private val lineWidth = resources.getDimensionPixelSize(R.dimen.tracker_stat_graph_line_width_1).toFloat()
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = lineWidth
        color = getColorFromAttr(R.attr.smUiReplyDividerColor, context)
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = lineWidth
        color = getColorFromAttr(R.attr.smUiReplyDividerColor, context)
        pathEffect = DashPathEffect(floatArrayOf(12f, 7f), 0f)
    }
    private val columnPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorFromAttr(R.attr.smUiReplyDividerColor, context)
        style = Paint.Style.FILL_AND_STROKE
        pathEffect = cornersEmpty
    }
    private val futurePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorFromAttr(R.attr.smUiDividerColor, context)
        style = Paint.Style.FILL_AND_STROKE
        pathEffect = cornersEmpty
    }

    init {
        setOnTouchListener(TouchDispatchListener())
    }

    /**
     * Width is left as the parent measured it; only the height is replaced.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val desiredWidth = measuredWidth
        var desiredHeight = defaultHeight

        // Measure Height
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // EXACTLY always takes the given size; AT_MOST takes it only when the default height would
        // not fit; UNSPECIFIED, or AT_MOST with enough room, keeps the default height.
        desiredHeight =
            if ((if (heightMode == MeasureSpec.AT_MOST) (desiredHeight > heightSize) else (heightMode == MeasureSpec.EXACTLY))) {
                heightSize
            } else {
                desiredHeight
            }

        setMeasuredDimension(desiredWidth, desiredHeight)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val topLimit = paddingTop + margin4InPixels
        val bottomLimit = height - paddingBottom - margin4InPixels

        val startAxis = paddingStart + margin4InPixels

        // Measures the widest value label so the right-hand gutter can hold it.
        valuePaint.getTextBounds(
            RuIntegerFormat.formatIntegerRu(maxValue),
            0,
            RuIntegerFormat.formatIntegerRu(maxValue).length,
            valueBounds
        )
        // Reads columns[0], so columns must be non-empty before the view is drawn.
        labelPaint.getTextBounds(
            columns[0].date.dayOfWeek.toString(),
            0,
            columns[0].date.dayOfWeek.toString().length,
            labelBounds
        )

        // Value labels start at endAxis and the vertical axis sits 8dp to its left, so bars are
        // spread over the width from startAxis to endAxis.
        val endAxis = width - paddingEnd - valueBounds.width() - lineWidth

        // Baseline shared by the zero label, the bar bottoms and the axis end; the 16dp below it
        // is kept for the date labels.
        val startLeft = bottomLimit - margin16InPixels

        // Each column gets an equal slot; the bar itself fills the middle half of the slot.
        columnWidth = (endAxis - startAxis) / columns.size
        canvas.drawLine(
            endAxis - margin8InPixels,
            topLimit,
            endAxis - margin8InPixels,
            bottomLimit - margin16InPixels,
            axisPaint
        )

        canvas.drawText("0", endAxis, bottomLimit - margin16InPixels, valuePaint)
        // Placed halfway between the zero baseline and the max grid line at topLimit plus 32dp.
        canvas.drawText(
            RuIntegerFormat.formatIntegerRu(midValue),
            endAxis, bottomLimit - margin16InPixels - (bottomLimit - margin16InPixels - (topLimit + margin32InPixels)) / 2f,
            valuePaint
        )
        canvas.drawText(
            RuIntegerFormat.formatIntegerRu(maxValue),
            endAxis,
            topLimit + margin32InPixels,
            valuePaint
        )

        canvas.drawLine(
            startAxis,
            topLimit + margin32InPixels,
            endAxis - margin8InPixels,
            topLimit + margin32InPixels,
            gridPaint
        )
        canvas.drawLine(
            startAxis,
            bottomLimit - margin16InPixels - (bottomLimit - margin16InPixels - (topLimit + margin32InPixels)) / 2f,
            endAxis - margin8InPixels,
            bottomLimit - margin16InPixels - (bottomLimit - margin16InPixels - (topLimit + margin32InPixels)) / 2f,
            gridPaint
        )

        // Height is proportional to value over maxValue within the band from the baseline up to
        // the max grid line. For example, with a band of 250px, value 40 and max 80 give a 125px
        // bar, while value 3 gives a ratio of 0.0375, which is 0.05 or less, so the bar shrinks to
        // lineWidth.
        columns.forEachIndexed { index, it ->
            val startY = if (it.value != 0L && !((it.value.toFloat() / maxValue) <= 0.05)) {
                (startLeft - (topLimit + margin32InPixels)) * (it.value / maxValue.toFloat())
            } else {
                lineWidth
            }
            // Columns with no matching entry get no coordinates and are never drawn or hit-tested.
            columnEntries[it]?.apply {
                endY = startLeft
                this.startY = startLeft - startY

                // With a 40px slot, index 2 spans 90px to 110px.
                startX = (columnWidth * index) + columnWidth / 4
                endX = (columnWidth * (index + 1)) - columnWidth / 4
            }
        }

        var x = 0
        // Bars and labels follow the map's iteration order, not the order of columns, and x counts
        // entries drawn so far, starting at 1.
        columnEntries.forEach {
            if (hasSelection) {
                if (it.key.selected)
                    columnPaint.color = columnColor
                else
                    columnPaint.color = trackColor
            } else {
                columnPaint.color = columnColor
            }

            columnPaint.pathEffect = when (periodType) {
                PeriodType.WEEK -> cornersWeek
                PeriodType.DAY -> cornersMonth
                PeriodType.MONTH -> cornersMonth
                PeriodType.YEAR -> cornersYear
            }

            // Future dates win over zero values, and only past or current non-zero bars use the
            // selection colour and the period corner radius.
            val paint = if (it.key.date > currentDate) {
                futurePaint
            } else if (it.key.value == 0L) {
                emptyPaint
            } else {
                columnPaint
            }

            canvas.drawRect(
                it.value.startX.round(),
                it.value.startY.round(),
                it.value.endX.round(),
                it.value.endY.round(),
                paint
            )
            x++

            val date: Any = when (periodType) {
                // WEEK shows a short capitalised day name in the default locale, DAY the full date
                // text, MONTH the day of the month, and YEAR the month number.
                PeriodType.WEEK -> it.key.date.dayOfWeek.getDisplayName(
                    TextStyle.SHORT,
                    Locale.getDefault()
                ).capitalizeFirst(Locale.getDefault())
                PeriodType.DAY -> it.key.date
                PeriodType.MONTH -> it.key.date.dayOfMonth
                PeriodType.YEAR -> it.key.date.monthValue
            }

            var dateText = date.toString()
            // With more than 12 columns only every seventh label is drawn
            val shouldDraw = with(it.value) {
                // With more than 12 columns, labels appear on the 1st, 8th, 15th and later
                // entries, counted by x.
                columns.size > 12 && x % 7 == 1 || columns.size <= 12
            }

            if (shouldDraw) {

                // Centre of the rounded bar; labelPaint is centre-aligned, so the text is centred
                // under the bar.
                val screenX = ((it.value.startX.round() + (it.value.endX.round()
                        .minus(it.value.startX.round())).div(2))).toFloat()

                val screenY =
                    (it.value.endY.round() + margin16InPixels).toFloat()

                // Pads single-digit months, so 3 is drawn as 03.
                if (periodType == PeriodType.YEAR && dateText.length < 2) {
                    dateText = "0".plus(dateText)
                }

                labelPaint.getTextBounds(
                    dateText,
                    0,
                    dateText.length,
                    labelBounds
                )
                canvas.drawText(
                    dateText,
                    screenX,
                    screenY,
                    labelPaint
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private inner class TouchDispatchListener : OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val eventPoint = PointF(
                event.x,
                event.y
            )

            // Only ACTION_DOWN changes the selection; every other action is ignored.
            if (event.action == MotionEvent.ACTION_DOWN) {
                columns.forEach {
                    it.selected = false
                }

                // The hit test checks only the horizontal position, using the bounds from the last
                // draw, so a tap in the gap between bars finds nothing and clears the selection.
                val selectedMapItem =
                    columnEntries.entries.firstOrNull { eventPoint.x in (it.value.startX ?: 0f)..(it.value.endX ?: 0f) }

                val selectedColumn = selectedMapItem?.key

                selectedColumn?.apply {
                    selected = true
                    // Tapping the column that is already selected toggles it off, and with
                    // hasSelection false every bar is drawn in the accent colour again.
                    hasSelection = this@StatisticGraphView.selectedColumn != this
                    this@StatisticGraphView.selectedColumn = if (hasSelection) this else null
                } ?: run {
                    hasSelection = false
                    this@StatisticGraphView.selectedColumn = null
                }

                invalidate()
                // The callback fires only when a column becomes newly selected, never on
                // deselection.
                if (hasSelection && selectedColumn != null) {
                    onSelectColumn(selectedColumn)
                }
            }
            // Returns true for every event, so the view takes the whole gesture.
            return true
        }
    }
}
