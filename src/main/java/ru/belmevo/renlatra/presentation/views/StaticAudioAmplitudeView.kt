/*
 * Draws a fixed bar chart of amplitudes, one centred vertical bar per column. setAmplitudes stores
 * the values, sets the normalising maximum and requests layout; onMeasure fits the column count to
 * the width and derives the sampling step; onDraw reads each column's value through getAmplitude.
 * Nothing is drawn until a non-empty list is set.
 */
package ru.belmevo.renlatra.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kz.belmevo.android.app.R
import app.theme.getColorFromAttr

class StaticAudioAmplitudeView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    /**
     * At least minAmplitude after any setAmplitudes call, so the division in getAmplitude stays
     * finite.
     */
    private var maxAmplitude = 0f
    private var amplitudeStep = 0f
    private var columnCount = 0
    private val amplitudes = mutableListOf<Float>()

    private val minAmplitude = 0.1f

    /**
     * Each column takes one width for the bar and two for the gap, three widths per slot.
     */
    private val columnWidth by lazy {
        resources.getDimensionPixelSize(R.dimen.renlatra_amplitude_view_column_width)
    }
    private val columnColor by lazy {
        getColorFromAttr(android.R.attr.colorPrimary, context)
    }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = columnColor
    }

    /**
     * A step below 1 means fewer columns than values do not apply: with 5 values and 10 columns
     * the step is 0.5, so column 3 reads value 1.
     */
    private fun getAmplitude(index: Int): Float {
        return (if (amplitudeStep < 1) {
            amplitudes[(index * amplitudeStep).toInt()]
        } else {
            amplitudes[index]
        }) / maxAmplitude
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (amplitudes.isNotEmpty()) {
            val left = paddingStart
            val top = paddingTop
            // Holds the bottom edge, not a horizontal position.
            val right = height - paddingBottom
            // With a 100 px tall view, no padding and a normalised 0.4, the bar spans y 25 to 75;
            // larger values give taller bars.
            repeat(columnCount) { columnIndex ->
                canvas.drawRect(
                    left + 1f * columnWidth * 3 * columnIndex,
                    (right - top) / 2 * (0.9f - getAmplitude(columnIndex)),
                    left + 1f * columnWidth * 3 * columnIndex + 1f * columnWidth,
                    right - (right - top) / 2 * (0.9f - getAmplitude(columnIndex)),
                    paint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val scope = (columnWidth) * 3
        if (amplitudes.isNotEmpty()) {
            // A 300 px width with 10 px columns gives a 30 px slot and 10 columns; 40 values then
            // give a step of 4.
            columnCount = MeasureSpec.getSize(widthMeasureSpec) / scope
            amplitudeStep = amplitudes.size.toFloat() / columnCount
        }
    }

    fun setAmplitudes(amplitudesCollection: List<Float>) {
        amplitudes.clear()
        amplitudes.addAll(amplitudesCollection)
        // An empty list keeps the previous maximum.
        maxAmplitude = amplitudesCollection.maxOrNull() ?: maxAmplitude
        maxAmplitude = if (maxAmplitude < minAmplitude) {
            minAmplitude
        } else {
            maxAmplitude
        }
        // Measured again, so columnCount and amplitudeStep follow the new list.
        requestLayout()
        invalidate()
    }
}
