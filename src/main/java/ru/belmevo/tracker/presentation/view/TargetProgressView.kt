/*
 * Draws a circular progress indicator: a background ring, a progress arc that starts at 12
 * o'clock, and a one- or two-line caption in the centre. Callers supply data through setChallenge,
 * or through the progress and challenge fields, and colours through updateColors or the colour
 * properties. XML attributes read in init set the starting radius, stroke width and colours.
 * onDraw copies colours and stroke width into the paints, finds the padded centre, and then draws
 * either per-day segments for DAY_BY_DAY challenges or drawProgress. dataTypeFormatter must be
 * assigned before any frame that reaches drawProgress with a non-null progress.
 */
package ru.belmevo.tracker.presentation.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import extensions.orZero as normalizeFloat
import extensions.orZero as normalizeLong
import app.format.RuIntegerFormat.formatIntegerRu
import tracker.graph.LinesString
import kz.belmevo.android.app.R
import format.number.formatFloat
import ru.belmevo.tracker.data.model.ChallengeType
import ru.belmevo.tracker.data.model.DataType
import app.statistic.model.ChallengeListItem
import app.statistic.model.Challenge
import app.statistic.model.ChallengeTarget
import kz.belmevo.android.app.R.styleable as ChallengeGraphAttrs
import app.theme.getColorFromAttr
import app.theme.getTextPaint
import tracker.TrackerTextFormatter

internal class TargetProgressView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet, 0) {

    /**
     * Lateinit: reading it before it is assigned throws, and drawProgress reads it whenever
     * progress is non-null.
     */
    lateinit var dataTypeFormatter: TrackerTextFormatter

    /**
     * Plain fields with no setter, so assigning them directly does not redraw; setChallenge calls
     * invalidate itself.
     */
    var progress: ChallengeTarget? = null
    var challenge: ChallengeListItem? = null

    /** The challenge screen's circle: the challenge's target, drawn as its type asks. */
    fun setChallenge(challenge: Challenge) {
        // The target drives both draw paths: drawProgress and the DAY_BY_DAY branch of onDraw.
        progress = challenge.target
        // Within this view only the type of this copy is read, to choose the draw mode in onDraw.
        this.challenge = with(challenge) {
            ChallengeListItem(id, title, description, image, minutesLeft, participatingStatus, type, target, superTarget, duration)
        }
        invalidate()
    }

    /** The arc's and the text's colours (muted while the tracker is not connected). */
    fun updateColors(progressHighlightColor: Int, titleTextColor: Int) {
        // Each property setter calls invalidate, so the new colours appear on the next frame.
        lineColor = progressHighlightColor
        textColor = titleTextColor
    }

    private val margin2InPixels: Float by lazy { resources.getDimensionPixelSize(R.dimen.tracker_margin_2).toFloat() }
    private val margin4InPixels: Float by lazy { resources.getDimensionPixelSize(R.dimen.tracker_margin_4).toFloat() }
    /**
     * Lazy, but it is forced during construction, because cornerPaint's initialiser reads it for
     * its path effect.
     */
    private val corners: CornerPathEffect by lazy { CornerPathEffect(resources.getDimensionPixelSize(R.dimen.tracker_target_progress_corner).toFloat()) }
    /**
     * The dimen value is only a starting point, because setupAttributes in init overwrites it; the
     * setter redraws after later changes.
     */
    private var circleRadius: Int = resources.getDimensionPixelSize(R.dimen.tracker_target_progress_radius)
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Copied into all four paints at the start of every onDraw, so the widths given to the paints
     * at construction are replaced each frame.
     */
    var strokeWidth: Int = resources.getDimensionPixelSize(R.dimen.tracker_target_progress_stroke_width)
        set(value) {
            field = value
            invalidate()
        }
    var textColor: Int = getColorFromAttr(R.attr.colorOnPrimary, context)
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Used by circlePaint for the background ring and by alternatePaint for day segments not yet
     * reached.
     */
    private var circleColor: Int = getColorFromAttr(R.attr.smUiColorInputBackgroundDarkSecondary, context)
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Shared by linePaint and cornerPaint, so the progress arc and its rounded tip always have the
     * same colour.
     */
    var lineColor: Int = getColorFromAttr(R.attr.colorOnPrimary, context)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Centre alignment makes the x passed to drawText the middle of the text, so passing centerX
     * centres every caption.
     */
    private val textPaint = context.getTextPaint(R.attr.smUiFontCaption2Medium).apply {
        textAlign = Paint.Align.CENTER
    }
    /**
     * Reused scratch rectangle for measuring a line's height, so no Rect is allocated per frame.
     */
    private val textBounds = Rect()

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = this@TargetProgressView.strokeWidth.toFloat()
        style = Paint.Style.STROKE
    }

    /**
     * Reused oval of side 2 × circleRadius around the centre, so every arc lies on the same circle
     * as drawCircle.
     */
    private val arcBounds = RectF()

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = this@TargetProgressView.strokeWidth.toFloat()
        style = Paint.Style.STROKE
    }

    private val alternatePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = this@TargetProgressView.strokeWidth.toFloat()
        style = Paint.Style.STROKE
    }

    /**
     * Round caps and joins plus the corner path effect give the progress arc its rounded tip,
     * drawn as a separate 4° arc.
     */
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = this@TargetProgressView.strokeWidth.toFloat()
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        pathEffect = this@TargetProgressView.corners
        strokeJoin = Paint.Join.ROUND
        isDither = true
    }

    init {
        // Reads the targetProgressView attribute set with no default style; recycle sits in
        // finally, so the TypedArray is released even if setupAttributes throws.
        context.theme.obtainStyledAttributes(
            attributeSet,
            ChallengeGraphAttrs.targetProgressView,
            0, 0
        ).apply {
            try {
                setupAttributes(this)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Draws the ring first, then the arc over it, then the caption. With a null progress only the
     * ring is drawn.
     */
    fun drawProgress(canvas: Canvas, centerX: Float, centerY: Float) {

        canvas.drawCircle(
            centerX, // Координата центра X
            centerY, // Координата центра Y
            circleRadius.toFloat(), // Радиус круга
            circlePaint // Кисть для рисования
        )
        arcBounds.set(
            centerX - circleRadius, // Смещение по X (left)
            centerY - circleRadius, // Смещение по Y (top)
            centerX + circleRadius, // Смещение по X (right)
            centerY + circleRadius // Смещение по Y (bottom)
        )

        // The sweep is current divided by target, scaled to degrees: 2500 of 10000 gives 0.25 ×
        // 360 = 90°.
        progress?.let { item ->
            // Итоговая длина дуги в градусах
            val sweep = item.currentValue.value.toFloatOrNull().normalizeFloat() /
                item.target.value.toFloatOrNull().normalizeFloat() * 360f

            // In Android's angle system 270° is 12 o'clock and sweeps run clockwise. A 90° sweep
            // draws a main arc of 88°, from 270° to 358°. A 4° cap arc then runs from 358° to
            // 362°, centred on the true end at 360°. A sweep of 2° or less gets no cap.
            if (sweep != 0f) {
                canvas.drawArc(
                    arcBounds, // Смещения ограничивающей рамки
                    270f, // начальный угол дуги
                    if (sweep > 4f) sweep - 2f else sweep, // Итоговая длина дуги в градусах
                    false, // Отрисовываем от стартовой до конечной точки, не соединяем их
                    linePaint // Кисть, которой рисуем
                )

                if (sweep > 2f) {
                    canvas.drawArc(
                        arcBounds,
                        270f + sweep - 2f,
                        4f,
                        false,
                        cornerPaint
                    )
                }
            }

            val formatter = dataTypeFormatter

            // Each unit type is formatted and split at its last space into a number and a unit.
            // The number goes through abbreviate: "12345 unit" becomes first "12345" and second
            // "unit". The formatted text must contain a space; otherwise lastIndexOf returns -1
            // and substring(0, -1) throws.
            val (first, second) = when (item.currentValue.type) {
                DataType.StepsDataType -> {
                    val steps = formatter.formatSteps(item.currentValue.value.toLongOrNull().normalizeLong(), true)
                    val firstLine = steps.substring(0, steps.lastIndexOf(" "))
                    val abbreviatedFirstLine = abbreviate(firstLine)
                    val secondLine = steps.substring(steps.lastIndexOf(" ") + 1)
                    LinesString(abbreviatedFirstLine, secondLine)
                }

                DataType.CaloriesDataType -> {
                    val text = formatter.formatCalories(item.currentValue.value.toFloatOrNull().normalizeFloat(), true, true)
                    val firstLine = text.substring(0, text.lastIndexOf(" "))
                    val abbreviatedFirstLine = abbreviate(firstLine)
                    val secondLine = text.substring(text.lastIndexOf(" ") + 1)
                    LinesString(abbreviatedFirstLine, secondLine)
                }

                DataType.DistanceDataType -> {
                    val distance = formatter.formatDistance(true, item.currentValue.value.toFloatOrNull().normalizeFloat())
                    val firstLine = distance.substring(0, distance.lastIndexOf(" "))
                    val abbreviatedFirstLine = abbreviate(firstLine)
                    val secondLine = distance.substring(distance.lastIndexOf(" ") + 1)
                    LinesString(abbreviatedFirstLine, secondLine)
                }

                // The /60 and %60 checks treat the value as minutes. The text is split into two
                // lines only when there are both whole hours and leftover minutes: 90 gives 1 and
                // 30. Values such as 60 or 45 stay on one line.
                DataType.MoveMinutesDataType -> {
                    val time = formatter.formatDuration(item.currentValue.value.toLongOrNull().normalizeLong(), true)
                    val hoursUnit = context.getString(R.string.tracker_statistic_data_type_time_hours)

                    if (item.currentValue.value.toLongOrNull().normalizeLong() / 60 > 0 && item.currentValue.value.toLongOrNull().normalizeLong() % 60 > 0) {
                        // The first line ends just after the hours unit. The second line skips one
                        // more character, the separator that follows the unit.
                        val firstLine = time.substring(0, time.indexOf(hoursUnit) + hoursUnit.length)
                        val secondLine = time.substring(time.indexOf(hoursUnit) + hoursUnit.length + 1)
                        LinesString(firstLine, secondLine)
                    } else {
                        LinesString(time, null)
                    }
                }

                // Both lines are empty, so the single-line branch below draws an empty string.
                DataType.Unknown -> LinesString("", "")
            }

            // Only the first line is ellipsized to fit inside the ring; the second line is drawn
            // as it is.
            val string = TextUtils
                .ellipsize(first, textPaint, textAvailableSpace, TextUtils.TruncateAt.END)
                .toString()

            // drawText places text by its baseline. A single line sits margin4 below the centre.
            // Two lines straddle the centre, and the second baseline is pushed down by the first
            // line's measured height.
            if (second.isNullOrEmpty()) {
                canvas.drawText(
                    string,
                    centerX,
                    centerY + margin4InPixels,
                    textPaint
                )
            } else {
                canvas.drawText(
                    string,
                    centerX, // Координата центра X
                    centerY - margin2InPixels, // Координата Y
                    textPaint
                )

                textPaint.getTextBounds(first, 0, first.length, textBounds)

                canvas.drawText(
                    second,
                    centerX, // Координата центра X
                    centerY + margin2InPixels + textBounds.height(), // Координата Y
                    textPaint
                )
            }
        }
    }

    /**
     * Indices 0 to 4 refer to entries of the targetProgressView styleable array. Each falls back
     * to the same dimen or theme colour that the property starts with. Every assignment goes
     * through a setter, so each one calls invalidate.
     */
    private fun setupAttributes(typedArray: TypedArray) {
        circleRadius = typedArray.getDimensionPixelSize(
            1,
            typedArray.resources.getDimensionPixelSize(R.dimen.tracker_target_progress_radius)
        )
        strokeWidth = typedArray.getDimensionPixelSize(
            3,
            typedArray.resources.getDimensionPixelSize(R.dimen.tracker_target_progress_stroke_width)
        )
        textColor = typedArray.getColor(
            4,
            getColorFromAttr(R.attr.colorOnPrimary, context)
        )
        circleColor = typedArray.getColor(
            0,
            getColorFromAttr(R.attr.smUiColorInputBackgroundDarkSecondary, context)
        )
        lineColor = typedArray.getColor(
            2,
            getColorFromAttr(R.attr.colorOnPrimary, context)
        )
    }

    /**
     * Paint colours and the stroke width are copied on every draw, so assigning those properties
     * takes effect on the next frame.
     */
    override fun onDraw(canvas: Canvas) {
        // After refreshing the paints, it chooses the draw mode by challenge type. A null
        // challenge or any type other than DAY_BY_DAY uses drawProgress.
        super.onDraw(canvas)
        cornerPaint.color = lineColor
        linePaint.color = lineColor
        circlePaint.color = circleColor
        alternatePaint.color = circleColor
        cornerPaint.strokeWidth = strokeWidth.toFloat()
        linePaint.strokeWidth = strokeWidth.toFloat()
        circlePaint.strokeWidth = strokeWidth.toFloat()
        alternatePaint.strokeWidth = strokeWidth.toFloat()
        textPaint.color = textColor

        // This is the centre of the padded content area, (right edge + start padding) / 2. For
        // example, width 200, paddingStart 10 and paddingEnd 20 give (180 + 10) / 2 = 95.
        val centerX = calculateOffset(width - paddingEnd, paddingStart)
        val centerY = calculateOffset(height - paddingBottom, paddingTop)

        when (challenge?.type) {
            ChallengeType.DAY_BY_DAY -> {
                // DAY_BY_DAY needs both a progress and its dayByDay info. If either is null,
                // nothing at all is drawn, not even the ring.
                progress?.let { item ->
                    item.dayByDay?.let { info ->

                        val sweep = item
                            .currentValue.value.toFloatOrNull().normalizeFloat() /
                            item.target.value.toFloatOrNull().normalizeFloat()

                        // Each day gets an equal slice, and 4° of each slice is a gap before its
                        // segment. For 7 days a slice is about 51.43° and a segment about 47.43°.
                        // playAngle is the segment length scaled by current / target, so half done
                        // fills about 23.71°.
                        val dailyAngle = 360f / (info.targetDays)
                        val playAngle = (dailyAngle - 4) * sweep
                        var startAngle = 270f

                        (1..info.targetDays).forEachIndexed { i, day ->
                            val current = i + 1 <= info.dayPassed
                            // The gap comes first in each slice, so the first segment starts at
                            // 274°, not at 270°.
                            val finishAngle = startAngle + 4f

                            arcBounds.set(
                                centerX - circleRadius, // Смещение по X (left)
                                centerY - circleRadius, // Смещение по Y (top)
                                centerX + circleRadius, // Смещение по X (right)
                                centerY + circleRadius // Смещение по Y (bottom)
                            )

                            // Only the day right after the passed days gets a partial fill. Days
                            // up to dayPassed (i + 1 equals day) are drawn full with linePaint;
                            // the rest use alternatePaint.
                            val finishPlayAngle = if (day == info.dayPassed + 1) {
                                playAngle
                            } else {
                                0f
                            }

                            // The caption, such as "3/7", does not depend on the day, so each
                            // iteration draws the same text in the same place. Its measured height
                            // places the label line below the centre.
                            val string = "${info.dayPassed}/${info.targetDays}"

                            canvas.drawText(
                                TextUtils
                                    .ellipsize(string, textPaint, textAvailableSpace, TextUtils.TruncateAt.END)
                                    .toString(),
                                centerX, // Координата центра X
                                centerY - margin4InPixels, // Координата Y
                                textPaint
                            )

                            textPaint.getTextBounds(string, 0, string.length, textBounds)

                            canvas.drawText(
                                context.getString(R.string.tracker_challenge_day_by_day_label),
                                centerX, // Координата центра X
                                centerY + textBounds.height(), // Координата Y
                                textPaint
                            )

                            if (current) {
                                canvas.drawArc(
                                    arcBounds, // Смещения ограничивающей рамки
                                    finishAngle, // начальный угол дуги
                                    dailyAngle - 4, // Итоговая длина дуги в градусах
                                    false, // Отрисовываем от стартовой до конечной точки, не соединяем их
                                    linePaint // Кисть, которой рисуем
                                )
                            } else {
                                canvas.drawArc(
                                    arcBounds, // Смещения ограничивающей рамки
                                    finishAngle, // начальный угол дуги
                                    dailyAngle - 4, // Итоговая длина дуги в градусах
                                    false, // Отрисовываем от стартовой до конечной точки, не соединяем их
                                    alternatePaint // Кисть, которой рисуем
                                )

                                // The partial fill is drawn only while current is below target. It
                                // uses drawProgress's scheme of a shortened arc plus a 4° cap,
                                // measured from the segment's start.
                                if (finishPlayAngle != 0f &&
                                    item.currentValue.value.toFloatOrNull().normalizeFloat() < item.target.value.toFloatOrNull().normalizeFloat()
                                ) {
                                    canvas.drawArc(
                                        arcBounds, // Смещения ограничивающей рамки
                                        finishAngle, // начальный угол дуги
                                        if (finishPlayAngle > 4f) {
                                            finishPlayAngle - 2f
                                        } else {
                                            finishPlayAngle
                                        }, // Итоговая длина дуги в градусах
                                        false, // Отрисовываем от стартовой до конечной точки, не соединяем их
                                        linePaint // Кисть, которой рисуем
                                    )

                                    if (finishPlayAngle > 2f) {
                                        canvas.drawArc(
                                            arcBounds,
                                            finishAngle + finishPlayAngle - 2f,
                                            4f,
                                            false,
                                            cornerPaint
                                        )
                                    }
                                }
                            }

                            // The next slice starts where this segment ends: for 7 days, 274 +
                            // 47.43 ≈ 321.43°.
                            startAngle = finishAngle + dailyAngle - 4f

                            // Keeps the start angle in the 0–360 range; exactly 360 becomes 0.
                            if (startAngle == 360f) {
                                startAngle = 0f
                            } else if (startAngle > 360) {
                                startAngle -= 360f
                            }
                        }
                    }
                }
            }

            else -> drawProgress(canvas, centerX, centerY)
        }
    }

    /**
     * Keeps the size chosen by the default View measurement; no size is derived from the radius.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val finalHeight = measuredHeight
        setMeasuredDimension(measuredWidth, finalHeight)
    }

    /**
     * With the default divider, this gives the midpoint between padding and size; see the onDraw
     * example.
     */
    private fun calculateOffset(size: Int, padding: Int, divider: Int = 2): Float {
        return (size + padding).toFloat() / divider
    }

    /**
     * The width a caption line may use: the measured width minus two stroke widths and two margin2
     * gaps. It is computed on every read, so it follows changes to strokeWidth.
     */
    private val textAvailableSpace: Float
        get() = measuredWidth.toFloat() - (strokeWidth * 2) - (margin2InPixels * 2f)

    companion object {
        // Parses the number after removing spaces and no-break spaces. Below 1,000 the input is
        // returned unchanged. Below 100,000 the truncated integer is regrouped by formatIntegerRu.
        // Above that, the value is divided by 1,000, formatted with formatFloat and given a "K"
        // suffix, so 250000 becomes 250 followed by "K".
        internal fun abbreviate(str: String): String {
            val value = str
                .replace(" ", "")
                .replace("\u00A0", "")
                .toFloatOrNull()
                .normalizeFloat()

            return if (value < 1_000) {
                str
            } else if (value < 100_000) {
                formatIntegerRu(value.toInt())
            } else {
                "${(value / 1_000).formatFloat()}K"
            }
        }
    }
}
