/*
 * Draws a white vertical column of rounded perforations, such as the cut line between parts of a
 * reward card. Its dimensions come lazily from resources. The init block and onAttachedToWindow
 * force the view's width to one perforation and shift it left by half that width, so the column
 * sits centred on its left edge. onDraw puts one perforation on the top edge and one on the bottom
 * edge. It then steps through the height with a gap recomputed from measuredHeight, so the spacing
 * fits the actual height.
 */
package ru.belmevo.profile.presentation.rewards.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kz.belmevo.android.app.R
import units.DpConverter

public class DashedLineView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {

    private val innerCircleRadius by lazy { context.resources.getDimension(R.dimen.reward_perforation_radius) }
    private val perforationWidth by lazy { context.resources.getDimension(R.dimen.reward_perforation_width) }
    private val perforationHeight by lazy { context.resources.getDimension(R.dimen.reward_perforation_height) }
    private val interval by lazy { context.resources.getDimensionPixelSize(R.dimen.reward_perforation_interval) }

    private val paint = Paint().apply {
        color = Color.WHITE
    }

    init {
        // Reading perforationWidth here resolves that lazy dimension at construction. Shifting by
        // half the width centres the view on its layout position.
        translationX = -perforationWidth / 2
        minimumWidth = perforationWidth.toInt()
    }

    // Draws one rounded perforation centred vertically at cy
    private fun drawPerforation(canvas: Canvas, cx: Float, cy: Float) {
        // The shape is a capsule: the two circles sit at cy ± (height/2 − radius), and the rect
        // fills between their centres. The total height is perforationHeight.
        canvas.drawCircle(cx, cy - (perforationHeight / 2 - innerCircleRadius), innerCircleRadius, paint)
        // The rect spans x from 0 to perforationWidth. It lines up with cx only when the view is
        // exactly that wide, as onAttachedToWindow enforces.
        canvas.drawRect(0f, cy - (perforationHeight / 2 - innerCircleRadius), perforationWidth, perforationHeight / 2 - innerCircleRadius + cy, paint)
        canvas.drawCircle(cx, perforationHeight / 2 - innerCircleRadius + cy, innerCircleRadius, paint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This replaces any width given in XML or by the parent with one perforation's width, once
        // the view is attached.
        layoutParams = (layoutParams as ViewGroup.LayoutParams).apply { width = perforationWidth.toInt() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val totalHeight = interval + perforationHeight
        // Example: measuredHeight 110, perforationHeight 10, interval 10 gives totalHeight 20 and
        // (110 − 10 − 20) / 20 = 4.
        val perforationCount = DpConverter.round((measuredHeight - perforationHeight - interval * 2) / totalHeight)
        // Adjusts the gap so the perforations between both ends are spread evenly
        val intervalDelta = interval - (measuredHeight - perforationHeight - totalHeight * perforationCount) / perforationCount
        // The two end perforations are centred on the top and bottom edges.
        drawPerforation(canvas, measuredWidth / 2.0f, 0f)
        drawPerforation(canvas, measuredWidth / 2.0f, measuredHeight.toFloat())
        var i = (perforationHeight + intervalDelta).toInt()
        // The loop draws at 15, 30, …, 105 in the example and stops before reaching
        // measuredHeight, so the bottom-edge perforation is not drawn twice.
        while (i in 1 until measuredHeight) {
            drawPerforation(canvas, measuredWidth / 2.0f, i.toFloat())
            i += (perforationHeight + intervalDelta).toInt()
        }
    }
}
