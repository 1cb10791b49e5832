/*
 * Paints the guide background around cutouts stacked from top to bottom, one per drawer. Each pass
 * fills the band from the previous cutout's bottom to this cutout's top, plus the strips to the
 * left and right of the cutout. The area below is filled only after the last cutout.
 */
package ru.belmevo.game.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.drawing.DrawersView

class TasksQuickStartGuideBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : DrawersView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var nextTop = 0f
        val nextHeight = height.toFloat()

        drawers.forEachIndexed { index, drawer ->
            val rect = drawer.draw(canvas, bgColor)

            val top = rect.top.toFloat()
            val left = rect.left.toFloat()
            val right = rect.right.toFloat()
            val bottom = rect.bottom.toFloat()

            // Сверху от выреза
            canvas.drawRect(0F, nextTop, width.toFloat(), top, backgroundPaint)

            // Слева от выреза
            canvas.drawRect(0F, top, left, bottom, backgroundPaint)

            // Справа от выреза
            canvas.drawRect(right, top, width.toFloat(), bottom, backgroundPaint)

            // Снизу от выреза
            if (index == drawers.size - 1) {
                canvas.drawRect(0F, bottom, width.toFloat(), nextHeight, backgroundPaint)
            }

            // For example, cutouts at y 100–150 and 200–260 produce bands 0–100, 150–200 and,
            // after the last one, 260 to the view's height.
            nextTop = bottom
        }
    }
}
