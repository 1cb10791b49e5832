/*
 * Paints the guide background around the cutouts returned by each drawer in sequence. For each
 * cutout it fills strips above, to the left and below it, starting at the previous cutout's right
 * edge. The strip to the right is filled only when there is exactly one drawer.
 */
package ru.belmevo.game.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.drawing.DrawersView

class SpinsQuickStartGuideBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : DrawersView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Carries the previous cutout's right edge, top and bottom forward, so later strips start
        // past that cutout and stay within its vertical range.
        var last = 0f
        var nextTop = 0f
        var height = height.toFloat()

        drawers.forEach { drawer ->
            val rect = drawer.draw(canvas, bgColor)

            val top = rect.top.toFloat()
            val left = rect.left.toFloat()
            val right = rect.right.toFloat()
            val bottom = rect.bottom.toFloat()

            // Сверху от выреза
            canvas.drawRect(last, nextTop, width.toFloat(), top, backgroundPaint)

            // Слева от выреза
            canvas.drawRect(last, top, left, bottom, backgroundPaint)

            // Справа от выреза
            if (drawers.size == 1) {
                canvas.drawRect(right, top, width.toFloat(), bottom, backgroundPaint)
            }

            // Снизу от выреза
            canvas.drawRect(last, bottom, width.toFloat(), height, backgroundPaint)

            // For example, a first cutout spanning x 40–120 and y 300–360 makes the next drawer's
            // strips start at x 120, with top 300 and bottom limit 360.
            height = bottom
            last = right
            nextTop = top
        }
    }
}
